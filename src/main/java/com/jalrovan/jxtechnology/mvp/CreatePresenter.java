package com.jalrovan.jxtechnology.mvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 指定 view 需要创建的 presenter 类
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface CreatePresenter {
    /**
     *
     * @return p
     */
    Class<?>[] presenter() default {};

}
