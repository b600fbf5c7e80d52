// Working replacement for org.reaper.skulllib's SLIBLanguageProvider: runs addTranslations once per language and writes assets/<modid>/lang/<code>.json.
package org.reaper.skulllib.io.gen.client.lang;

import com.google.gson.JsonObject;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.item.Item;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.reaper.skulllib.io.gen.SLIBDataProvider;

public abstract class SLIBLanguageProvider extends SLIBDataProvider {
    public enum Language {
        ENGLISH("en_us"), RUSSIAN("ru_ru"), UKRAINIAN("uk_ua");
        public final String code;
        Language(String code) { this.code = code; }
    }
    protected Language language;
    protected Lang lang;
    protected SLIBLanguageProvider(GatherDataEvent event, String modid) { super(event, modid); }
    protected abstract void addTranslations();
    @Override public String m_6055_() { return "Languages: " + modid; }
    @Override protected void generate() {
        for (Language l : Language.values()) {
            language = l; lang = new Lang();
            addTranslations();
            if (lang.entries.isEmpty()) continue;
            JsonObject json = new JsonObject();
            lang.entries.forEach(json::addProperty);
            addFile("assets/" + modid + "/lang/" + l.code + ".json", json);
        }
    }

    /** The translations of the language being generated. */
    public static final class Lang {
        final Map<String, String> entries = new TreeMap<>();
        public Map<String, String> getEntries() { return entries; }
        public void add(String key, String value) {
            if (entries.put(key, value) != null) throw new IllegalStateException("Duplicate translation key " + key);
        }
        public void addEntity(RegistryObject<?> entity, String name) { add(key("entity", entity.getId()), name); }
        public void addItem(Supplier<? extends Item> item, String name) {
            add(key("item", item instanceof RegistryObject<?> r ? r.getId() : ForgeRegistries.ITEMS.getKey(item.get())), name);
        }
        public void addEnchantment(RegistryObject<?> enchantment, String name) { add(key("enchantment", enchantment.getId()), name); }
        public void addDeathMessage(ResourceKey<DamageType> type, String message) { add("death.attack." + type.m_135782_().m_135815_(), message); }
        public void addSound(SoundEvent sound, String subtitle) { add(key("subtitles", sound.m_11660_()), subtitle); }
        private static String key(String kind, ResourceLocation id) { return kind + "." + id.m_135827_() + "." + id.m_135815_(); }
    }
}
