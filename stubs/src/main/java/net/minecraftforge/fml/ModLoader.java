// Stand-in for Forge's ModLoader (host class): the launcher that plays the host, loads the mod and reports what it registered.
package net.minecraftforge.fml;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class ModLoader {
	private static boolean loaded;

	public static void main(String[] args) throws Exception {
		load();
		report(System.out);
	}

	/**
	 * Loads the mod whose META-INF/mods.toml is on the class path, once per JVM.
	 */
	public static synchronized void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		ClassLoader loader = ModLoader.class.getClassLoader();
		URL toml = loader.getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/mods.toml on the class path");
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(Paths.get(toml.toURI())), StandardCharsets.UTF_8));
		if (!modId.find())
			throw new IllegalStateException("No modId in " + toml);
		ModFileScanData scan = new ModFileScanData();
		List<String> classes = scan(Paths.get(toml.toURI()).getParent().getParent(), scan);
		ModList.get().addModFile(modId.group(1), new ModFileInfo(new ModFile(scan)));

		FMLJavaModLoadingContext.begin(modId.group(1));
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (ModFileScanData.AnnotationData annotation : scan.getAnnotations()) {
			if (annotation.getAnnotationType().equals(Type.getType(Mod.class))) {
				Class<?> modClass = Class.forName(annotation.getClassType().getClassName(), true, loader);
				if (modClass.getAnnotation(Mod.class).value().equals(modId.group(1)))
					modClass.getConstructor().newInstance();
			}
		}
		for (IForgeRegistry<?> registry : Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.FEATURES, ForgeRegistries.BIOMES,
				ForgeRegistries.TREE_DECORATOR_TYPES)) {
			modBus.post(new RegistryEvent.Register<>(registry));
			fillObjectHolders(classes, registry, loader);
		}
		modBus.post(new FMLCommonSetupEvent());
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(new BiomeGenerationSettingsBuilder(biome.func_242440_e())));
	}

	/**
	 * Records the class-level annotations of every class under root, and returns the class names.
	 */
	private static List<String> scan(Path root, ModFileScanData scan) throws Exception {
		List<String> classes = new ArrayList<>();
		List<Path> files;
		try (Stream<Path> walk = Files.walk(root)) {
			files = walk.filter(path -> path.toString().endsWith(".class")).sorted().collect(Collectors.toList());
		}
		for (Path file : files) {
			new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
				private Type classType;

				@Override
				public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
					classType = Type.getObjectType(name);
					classes.add(classType.getClassName());
				}

				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType));
					return null;
				}
			}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
		}
		return classes;
	}

	/**
	 * Writes each registered entry into the static final @ObjectHolder fields of its type, as Forge
	 * does.
	 */
	private static void fillObjectHolders(List<String> classes, IForgeRegistry<?> registry, ClassLoader loader) throws Exception {
		Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
		for (String name : classes) {
			for (Field field : Class.forName(name, false, loader).getDeclaredFields()) {
				ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
				// Only fields carrying their own @ObjectHolder are filled, and its value is read
				// as a full name; a class-level @ObjectHolder, which in Forge supplies the
				// namespace for that class's fields, is ignored here.
				if (holder == null || !Modifier.isStatic(field.getModifiers()) || !field.getType().isAssignableFrom(registry.getRegistrySuperType()))
					continue;
				Object value = registry.getValue(new ResourceLocation(holder.value()));
				if (value != null) {
					Class.forName(name, true, loader);
					unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
				}
			}
		}
	}

	public static void report(PrintStream out) {
		String modId = FMLJavaModLoadingContext.get().getActiveNamespace();
		out.println("Mod: " + modId);
		out.println(names("Blocks", ForgeRegistries.BLOCKS.getValues(), modId));
		out.println(names("Items", ForgeRegistries.ITEMS.getValues(), modId));
		List<Biome> biomes = ForgeRegistries.BIOMES.getValues().stream().filter(biome -> biome.getRegistryName().func_110624_b().equals(modId))
				.collect(Collectors.toList());
		out.println("Biomes (" + biomes.size() + "):");
		for (Biome biome : biomes) {
			RegistryKey<Biome> key = RegistryKey.func_240903_a_(Registry.field_239720_u_, biome.getRegistryName());
			List<String> entries = new ArrayList<>();
			for (BiomeManager.BiomeType type : BiomeManager.BiomeType.values())
				for (BiomeManager.BiomeEntry entry : BiomeManager.getBiomes(type))
					if (entry.getKey() == key)
						entries.add(type + " weight " + entry.weight);
			List<ResourceLocation> ores = biome.func_242440_e().func_242498_c().get(GenerationStage.Decoration.UNDERGROUND_ORES.ordinal()).stream()
					.map(feature -> WorldGenRegistries.field_243653_e.func_177774_c(feature.get())).collect(Collectors.toList());
			out.println("  " + biome.getRegistryName() + ": BiomeManager " + (entries.isEmpty() ? "none" : String.join(", ", entries))
					+ "; BiomeDictionary " + BiomeDictionary.getTypes(key) + "; UNDERGROUND_ORES " + ores);
		}
		out.println(names("Configured features", WorldGenRegistries.field_243653_e.func_148742_b(), modId));
		out.println(names("Rule test types", Registry.field_218363_D.func_148742_b(), modId));
		out.println(names("Tree decorator types", ForgeRegistries.TREE_DECORATOR_TYPES.getValues(), modId));
	}

	private static String names(String title, Collection<?> entries, String modId) {
		List<ResourceLocation> names = entries.stream()
				.map(entry -> entry instanceof ResourceLocation ? (ResourceLocation) entry : ((ForgeRegistryEntry<?>) entry).getRegistryName())
				.filter(name -> name.func_110624_b().equals(modId)).collect(Collectors.toList());
		return title + " (" + names.size() + "): " + names.stream().map(ResourceLocation::toString).collect(Collectors.joining(", "));
	}
}
