// Stand-in for the kotlinx.serialization @Serializable marker as the renamed code names it (pp.h_2); marks a class only.
package pp;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface h_2 {
    /** The serializer class given with `with =`. */
    Class<?> with() default Void.class;
}
