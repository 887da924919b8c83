/*
 * Annotation kept at runtime and allowed only on methods, so its from value can be read
 * reflectively.
 */
package com.calvidor.lib.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 事件总线订阅方法注解
 */

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.METHOD)
public @interface UIBusEvent {
    String from();
}
