// Stand-in for the Hippy SDK (Tencent; no registry serves it): names a view property setter.
package com.tencent.mtt.hippy.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface HippyControllerProps {
    String BOOLEAN = "boolean";
    String NUMBER = "number";
    String STRING = "string";
    String ARRAY = "array";
    String MAP = "map";

    String name();

    String defaultType() default "";

    boolean defaultBoolean() default false;

    double defaultNumber() default 0;

    String defaultString() default "";
}
