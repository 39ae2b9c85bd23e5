// Stand-in for AppleCore's FoodValues.
package squeek.applecore.api.food;

/**
 * No getSaturationIncrement, unlike AppleCore.
 */
public class FoodValues {
	public final int hunger;
	public final float saturationModifier;

	public FoodValues(int hunger, float saturationModifier) {
		this.hunger = hunger;
		this.saturationModifier = saturationModifier;
	}
}
