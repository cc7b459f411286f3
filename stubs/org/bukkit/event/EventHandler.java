// Stand-in for the Bukkit server's mark on the methods that handle events.
package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lacks priority, ignoreCancelled.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
