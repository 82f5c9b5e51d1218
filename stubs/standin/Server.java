// Stand-in for Forge's server start and Mixin service.
package standin;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import fox.mods.retired_sorry.RetiredSorry;
import fox.mods.retired_sorry.config.ModConfiguration;
import fox.mods.retired_sorry.event.VillagerEvents;
import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.nio.file.Path;
import java.security.ProtectionDomain;
import java.util.*;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class Server extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
    static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    static IMixinTransformer transformer;
    static IConsumer<Phase> phases;

    public static void main(String[] args) throws Exception {
        start(Path.of(args[0]));
    }

    public static void start(Path world) throws Exception {
        boot();
        var context = new FMLJavaModLoadingContext();
        var modBus = context.getModEventBus();
        new RetiredSorry(context);
        MinecraftForge.EVENT_BUS.register(VillagerEvents.class);
        modBus.register(ModConfiguration.class);
        modBus.post(new DeferredRegister.RegisterEvent());
        ForgeRegistries.ITEMS.forEach((id, item) -> System.out.println(id + ": max stack " + item.properties.maxStack + ", " + item.properties.rarity));
        context.serverConfigs.forEach((file, spec) -> {
            // A missing file reads as empty, so each value keeps its default, whereas Forge writes
            // a default file instead.
            var toml = new TomlParser().parse(world.resolve("serverconfig/" + file), FileNotFoundAction.READ_NOTHING);
            spec.forEach((path, value) -> System.out.println(path + " = " + value.load(toml.get(path))));
        });
        modBus.post(new ModConfigEvent());
    }

    public static void boot() {
        if (transformer != null) return;
        MixinBootstrap.init();
        Mixins.addConfiguration("retired_sorry.mixins.json");
        phases.accept(Phase.DEFAULT);
        ByteBuddyAgent.install().addTransformer(new Server());
    }

    public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
        return name.startsWith("net/minecraft/") ? transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes) : null;
    }

    public void wire(Phase phase, IConsumer<Phase> phases) { Server.phases = phases; }

    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
    }

    public String getName() { return "stand-in"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return Server.class.getClassLoader().getResourceAsStream(name); }
    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }
    public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
        var node = new ClassNode();
        new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
        return node;
    }
    public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
}
