// Stand-in for Realm Java (io.realm, the object database), written for this app's build: only the
// members the app calls.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field that is not stored: objects read back from the store, and their detached copies,
 * hold whatever the model's no-argument constructor leaves in it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Ignore {
}
