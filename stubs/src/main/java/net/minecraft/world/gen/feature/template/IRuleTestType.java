// Stand-in for Minecraft's IRuleTestType (host class): supplies a rule test's codec.
package net.minecraft.world.gen.feature.template;

import com.mojang.serialization.Codec;

public interface IRuleTestType<P extends RuleTest> {
	Codec<P> codec();
}
