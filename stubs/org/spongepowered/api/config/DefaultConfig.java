// Stand-in for the host: SpongeForge / Sponge API 7.
package org.spongepowered.api.config;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultConfig {

	boolean sharedRoot();
}
