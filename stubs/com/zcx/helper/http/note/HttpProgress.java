package com.zcx.helper.http.note;

// Stand-in for com.zcx.helper.http.note.HttpProgress (zcx helper library, not served by any
// registry): a request carrying it shows the upload progress of its body in its progress
// indicator (when it is executed with isShow).

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpProgress {
}
