// Stand-in for Minecraft's VineBlock (host class): a vine with a property for each side it clings to, none by default.
package net.minecraft.block;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;

public class VineBlock extends Block {
	private static final Map<Direction, BooleanProperty> FACES = new EnumMap<>(Direction.class);
	static {
		for (Direction face : Direction.Plane.HORIZONTAL)
			FACES.put(face, BooleanProperty.func_177716_a(face.name().toLowerCase()));
	}

	public VineBlock(AbstractBlock.Properties properties) {
		super(properties);
		BlockState state = this.func_176223_P();
		for (BooleanProperty face : FACES.values())
			state = state.func_206870_a(face, false);
		this.func_180632_j(state);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(FACES.values().toArray(new Property<?>[0]));
	}

	/**
	 * The property of the face toward that direction.
	 */
	public static BooleanProperty func_176267_a(Direction face) {
		// UP gives null here; Minecraft's vine has an up face.
		return FACES.get(face);
	}
}
