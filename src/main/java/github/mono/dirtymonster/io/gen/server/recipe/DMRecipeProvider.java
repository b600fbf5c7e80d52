/*
 * Generates the mod's shaped crafting recipes. Each recipe is built from a pattern of three rows
 * of characters and a map from key characters to items, gets an unlock criterion tied to owning
 * one of its inputs, and is sent to the writer. These recipes make a chain: scutes make the core
 * and the shell, and the core goes into the morning star.
 */
package github.mono.dirtymonster.io.gen.server.recipe;

import github.mono.dirtymonster.core.init.DMItems;

import java.util.function.Consumer;

import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.world.item.Items;
import net.minecraftforge.data.event.GatherDataEvent;

import org.jetbrains.annotations.NotNull;

public final class DMRecipeProvider extends RecipeProvider {

    public DMRecipeProvider(@NotNull GatherDataEvent event) {
        super(event.getGenerator().getPackOutput());
    }

    @Override
    protected void m_245200_(@NotNull Consumer<FinishedRecipe> pWriter) {
        // In the grid, spaces are empty slots. The morning star needs one MORNING_STAR_CORE ('Y',
        // top middle), three '#' items, one 'R' and one 'S' laid out on a diagonal. The recipe
        // unlocks once the player has the core.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, DMItems.MORNING_STAR.get())
            .m_126130_("#Y#")
            .m_126130_("R# ")
            .m_126130_("S  ")
            .m_126127_('#', Items.f_42749_)
            .m_126127_('R', Items.f_42026_)
            .m_126127_('S', Items.f_42398_)
            .m_126127_('Y', DMItems.MORNING_STAR_CORE.get())
            .m_126132_("has_core", m_125977_(DMItems.MORNING_STAR_CORE.get()))
            .m_176498_(pWriter);

        // The core takes six scutes, two in each row, placed around one 'F' item in the centre.
        // The top-right and bottom-left corners stay empty.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, DMItems.MORNING_STAR_CORE.get())
            .m_126130_("## ")
            .m_126130_("#F#")
            .m_126130_(" ##")
            .m_126127_('#', DMItems.GRITSHELL_SCUTE.get())
            .m_126127_('F', Items.f_42416_)
            .m_126132_("has_scute", m_125977_(DMItems.GRITSHELL_SCUTE.get()))
            .m_176498_(pWriter);

        // The shell takes seven scutes with an 'F' item in the centre. The bottom middle slot
        // stays empty. Both scute recipes unlock under the criterion name "has_scute".
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, DMItems.SHELL.get())
            .m_126130_("###")
            .m_126130_("#F#")
            .m_126130_("# #")
            .m_126127_('#', DMItems.GRITSHELL_SCUTE.get())
            .m_126127_('F', Items.f_41913_)
            .m_126132_("has_scute", m_125977_(DMItems.GRITSHELL_SCUTE.get()))
            .m_176498_(pWriter);
    }

}
