// Stand-in for Forge's IConditionFactory: a recipe condition named in a mod's _factories.json.
package net.minecraftforge.common.crafting;

import java.util.function.BooleanSupplier;

import com.google.gson.JsonObject;

public interface IConditionFactory {
	BooleanSupplier parse(JsonContext context, JsonObject json);
}
