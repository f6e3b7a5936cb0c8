package com.zcx.helper.http.note;

// Stand-in for com.zcx.helper.http.note.HttpInlet (zcx helper library, not served by any
// registry): names the path of a request, appended to its service address.

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpInlet {
    String value();
}
