// Stand-in for the data-binding runtime's BindingBuildInfo (androidx.databinding runtime not
// served here): the marker annotation on the app's DataBindingTriggerClass.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface BindingBuildInfo {
}
