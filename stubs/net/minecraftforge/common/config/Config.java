// Stand-in for Forge's @Config and its inner annotations.
package net.minecraftforge.common.config;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Config {
	String modid();
	String name() default "";

	enum Type { INSTANCE }

	@Retention(RetentionPolicy.RUNTIME)
	@interface Name { String value(); }

	@Retention(RetentionPolicy.RUNTIME)
	@interface Comment { String[] value(); }

	@Retention(RetentionPolicy.RUNTIME)
	@interface RangeInt { int min() default Integer.MIN_VALUE; int max() default Integer.MAX_VALUE; }

	@Retention(RetentionPolicy.RUNTIME)
	@interface RangeDouble { double min() default Double.MIN_VALUE; double max() default Double.MAX_VALUE; }
}
