package hybrid.processor.decorator.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the decorator classes to generate from the annotated fragment's callbacks; nothing generates them in this build. */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface HybridDecorator {
    String decorator();

    String decoratored();

    String decorators();
}
