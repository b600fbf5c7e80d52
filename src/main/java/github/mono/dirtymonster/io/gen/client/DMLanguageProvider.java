/*
 * Supplies the mod's display text to the inherited language data generator: entity and item names,
 * an advancement title and description, an enchantment name, mud death messages, sound subtitles
 * and spawn-command feedback. addTranslations reads the inherited language value to pick one block
 * of entries and writes each entry through the inherited lang helper. The Russian, Ukrainian and
 * English blocks register the same keys in the same order, so a key added to one block has to be
 * added to the other two by hand.
 */
package github.mono.dirtymonster.io.gen.client;

import github.mono.dirtymonster.core.init.DMDamageTypes;
import github.mono.dirtymonster.core.init.DMEnchantments;
import github.mono.dirtymonster.core.init.DMEntities;
import github.mono.dirtymonster.core.init.DMItems;
import github.mono.dirtymonster.core.init.DMSounds;

import net.minecraftforge.data.event.GatherDataEvent;

import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.io.gen.client.lang.SLIBLanguageProvider;
import org.reaper.skulllib.server.builder.EntityBuilder;

public final class DMLanguageProvider extends SLIBLanguageProvider {

	/**
	 * Passes the mod id dirtymonster to the parent, which also owns the language and lang fields
	 * used below.
	 */
	public DMLanguageProvider(@NotNull GatherDataEvent event) {
		super(event, "dirtymonster");
	}

	@Override
	protected void addTranslations() {
		// Each branch writes exactly one locale's text. A language with no branch falls through to
		// default and gets no entries from this method, so players in that locale see the client's
		// usual fallback for missing keys.
		switch(this.language) {
			case RUSSIAN -> {
				this.lang.addEntity(DMEntities.MUD_TURTLE, "Грязепаха");
				this.lang.addEntity(DMEntities.MUD, "Грязь");
				// The spawn egg has no DMItems constant. It is found from the entity type through
				// EntityBuilder.getEgg, and get() resolves the registered item, so the egg must
				// already be registered when this runs.
				this.lang.addItem(EntityBuilder.getEgg(DMEntities.MUD_TURTLE).get(), "Яйцо призыва грязепахи");
				this.lang.addItem(DMItems.MORNING_STAR, "Моргенштерн");
				this.lang.addItem(DMItems.GRITSHELL_SCUTE, "Щиток грязепахи");
				this.lang.addItem(DMItems.MORNING_STAR_CORE, "Ядро моргенштерна");
				this.lang.addItem(DMItems.SHELL, "Панцирь");
				// These are literal keys rather than ones derived from a registry entry. They have
				// to match the keys the advancement itself refers to, spelled identically in every
				// locale.
				this.lang.add("advancements.equip_shell.title", "Мы не жалкие букашки - мы суперниндзя черепашки");
				this.lang.add("advancements.equip_shell.description", "Наденьте панцирь грязепахи на спину, чтобы почувствовать себя ниндзя");

				// regObject() supplies the underlying registered enchantment that the helper
				// takes.
				this.lang.addEnchantment(DMEnchantments.SCARING.regObject(), "Отпугивание");

				// The placeholders are positional: %1$s is the dying entity's name and %2$s is the
				// killer's name in the .player variant. The two variants below are written as
				// literal keys, so they only pair with this base message while the damage type's
				// message id stays mud.
				this.lang.addDeathMessage(DMDamageTypes.MUD.key(), "%1$s утонул в грязи");
				this.lang.add("death.attack.mud.player", "%1$s был заживо погребен в грязи игроком %2$s");
				this.lang.add("death.attack.mud.item", "%1$s был задушен грязью при помощи %2$s");

				// Subtitles are keyed from the resolved SoundEvent, so each get() needs the sound
				// to be registered. This block has fifteen entries, and each of the other branches
				// has the same fifteen.
				this.lang.addSound(DMSounds.BITE.get(), "Грязепаха кусает");
				this.lang.addSound(DMSounds.CHAIN_HIT.get(), "Удар цепи");
				this.lang.addSound(DMSounds.DIG.get(), "Грязепаха роет");
				this.lang.addSound(DMSounds.HURT.get(), "Грязепаха ранена");
				this.lang.addSound(DMSounds.IDLE.get(), "Грязепаха шумит");
				this.lang.addSound(DMSounds.MUD.get(), "Всплеск грязи");
				this.lang.addSound(DMSounds.SHELL_CRACK.get(), "Панцирь трещит");
				this.lang.addSound(DMSounds.SHELL_EQUIP.get(), "Надевание панциря");
				this.lang.addSound(DMSounds.SHELL_HIT.get(), "Удар по панцирю");
				this.lang.addSound(DMSounds.SNIFF.get(), "Грязепаха нюхает");
				this.lang.addSound(DMSounds.SPIN.get(), "Грязепаха крутится");
				this.lang.addSound(DMSounds.STEP.get(), "Шаги грязепахи");
				this.lang.addSound(DMSounds.CHAIN.get(), "Цепь гремит");
				this.lang.addSound(DMSounds.ROAR.get(), "Грязепаха рычит");
				this.lang.addSound(DMSounds.DEATH.get(), "Грязепаха умирает");

				// Feedback for the spawnmudturtle command: one key for success and two for
				// failure, one when the position is outside the spawn bounds and one when the
				// entity could not be added to the world.
				this.lang.add("commands.dirtymonster.spawnmudturtle.out_of_bounds", "Ошибка: позиция вне границ спавна.");
				this.lang.add("commands.dirtymonster.spawnmudturtle.success", "Грязепаха успешно заспавнена!");
				this.lang.add("commands.dirtymonster.spawnmudturtle.failed_to_add", "Ошибка: не удалось добавить сущность в мир.");
			}

			// Same keys as the Russian branch and in the same order, so the two can be compared
			// line by line when either one is edited.
			case UKRAINIAN -> {
				this.lang.addEntity(DMEntities.MUD_TURTLE, "Брудопаха");
				this.lang.addEntity(DMEntities.MUD, "Бруд");
				this.lang.addItem(EntityBuilder.getEgg(DMEntities.MUD_TURTLE).get(), "Яйце виклику брудопахи");
				this.lang.addItem(DMItems.MORNING_STAR, "Моргенштерн");
				this.lang.addItem(DMItems.GRITSHELL_SCUTE, "Щиток брудопахи");
				this.lang.addItem(DMItems.MORNING_STAR_CORE, "Ядро моргенштерна");
				this.lang.addItem(DMItems.SHELL, "Панцир");
				this.lang.add("advancements.equip_shell.title", "Ми не нікчемні комахи — ми суперніндзя черепашки");
				this.lang.add("advancements.equip_shell.description", "Надягніть панцир брудопахи на спину, щоб відчути себе ніндзя");

				this.lang.addEnchantment(DMEnchantments.SCARING.regObject(), "Відлякування");

				this.lang.addDeathMessage(DMDamageTypes.MUD.key(), "%1$s потонув у бруді");
				this.lang.add("death.attack.mud.player", "%1$s був засипаний брудом від %2$s");
				this.lang.add("death.attack.mud.item", "%1$s був задушений брудом за допомогою %2$s");

				this.lang.addSound(DMSounds.BITE.get(), "Брудопаха кусає");
				this.lang.addSound(DMSounds.CHAIN_HIT.get(), "Удар ланцюга");
				this.lang.addSound(DMSounds.DIG.get(), "Брудопаха риє");
				this.lang.addSound(DMSounds.HURT.get(), "Брудопаха поранена");
				this.lang.addSound(DMSounds.IDLE.get(), "Брудопаха шумить");
				this.lang.addSound(DMSounds.MUD.get(), "Сплеск бруду");
				this.lang.addSound(DMSounds.SHELL_CRACK.get(), "Панцир тріщить");
				this.lang.addSound(DMSounds.SHELL_EQUIP.get(), "Одягання панцира");
				this.lang.addSound(DMSounds.SHELL_HIT.get(), "Удар по панциру");
				this.lang.addSound(DMSounds.SNIFF.get(), "Брудопаха нюхає");
				this.lang.addSound(DMSounds.SPIN.get(), "Брудопаха крутиться");
				this.lang.addSound(DMSounds.STEP.get(), "Кроки брудопахи");
				this.lang.addSound(DMSounds.CHAIN.get(), "Ланцюг брязкає");
				this.lang.addSound(DMSounds.ROAR.get(), "Брудопаха гарчить");
				this.lang.addSound(DMSounds.DEATH.get(), "Брудопаха помирає");

				this.lang.add("commands.dirtymonster.spawnmudturtle.out_of_bounds", "Помилка: позиція поза межами спавну.");
				this.lang.add("commands.dirtymonster.spawnmudturtle.success", "Брудопаха з панциром успішно заспавнена!");
				this.lang.add("commands.dirtymonster.spawnmudturtle.failed_to_add", "Помилка: не вдалося додати сутність у світ.");
			}

			// Carries the same key set. The client layers other locales over English, so this
			// block is the text shown wherever another locale lacks a key.
			case ENGLISH -> {
				this.lang.addEntity(DMEntities.MUD_TURTLE, "Gritshell");
				this.lang.addEntity(DMEntities.MUD, "Mud");
				this.lang.addItem(EntityBuilder.getEgg(DMEntities.MUD_TURTLE).get(), "Gritshell Spawn Egg");
				this.lang.addItem(DMItems.MORNING_STAR, "Morning Star");
				this.lang.addItem(DMItems.GRITSHELL_SCUTE, "Gritshell Scute");
				this.lang.addItem(DMItems.MORNING_STAR_CORE, "Morning Star Core");
				this.lang.addItem(DMItems.SHELL, "Shell");
				this.lang.add("advancements.equip_shell.title", "We’re Not Pathetic Bugs - We’re Super Ninja Turtles");
				this.lang.add("advancements.equip_shell.description", "Put the shell on your back to feel like a ninja");

				this.lang.addEnchantment(DMEnchantments.SCARING.regObject(), "Scaring");

				this.lang.addDeathMessage(DMDamageTypes.MUD.key(), "%1$s drowned in mud");
				this.lang.add("death.attack.mud.player", "%1$s was buried in mud by %2$s");
				this.lang.add("death.attack.mud.item", "%1$s was suffocated with mud using %2$s");

				this.lang.addSound(DMSounds.BITE.get(), "Gritshell bites");
				this.lang.addSound(DMSounds.CHAIN_HIT.get(), "Chain hits");
				this.lang.addSound(DMSounds.DIG.get(), "Gritshell digs");
				this.lang.addSound(DMSounds.HURT.get(), "Gritshell hurt");
				this.lang.addSound(DMSounds.IDLE.get(), "Gritshell idle");
				this.lang.addSound(DMSounds.MUD.get(), "Mud splashes");
				this.lang.addSound(DMSounds.SHELL_CRACK.get(), "Shell cracks");
				this.lang.addSound(DMSounds.SHELL_EQUIP.get(), "Shell equips");
				this.lang.addSound(DMSounds.SHELL_HIT.get(), "Shell hit");
				this.lang.addSound(DMSounds.SNIFF.get(), "Gritshell sniffs");
				this.lang.addSound(DMSounds.SPIN.get(), "Gritshell spins");
				this.lang.addSound(DMSounds.STEP.get(), "Gritshell steps");
				this.lang.addSound(DMSounds.CHAIN.get(), "Chain rattles");
				this.lang.addSound(DMSounds.ROAR.get(), "Gritshell roars");
				this.lang.addSound(DMSounds.DEATH.get(), "Gritshell dies");

				this.lang.add("commands.dirtymonster.spawnmudturtle.out_of_bounds", "Error: position is outside spawn bounds.");
				this.lang.add("commands.dirtymonster.spawnmudturtle.success", "Gritshell with shell successfully spawned!");
				this.lang.add("commands.dirtymonster.spawnmudturtle.failed_to_add", "Error: failed to add entity to the world.");
			}

			// Any other language value ends with this provider adding nothing.
			default -> {}
		}
	}

}
