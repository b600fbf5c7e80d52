/*
 * Builds a rough circular mud patch of radius 4 and then tries to spawn a mud turtle at its
 * centre. The patch is built only when m_6425_(...).m_76178_() holds both at the heightmap top of
 * the origin and at the m_7495_ neighbour of that top. For each column that is kept, blocks in the
 * f_144274_ tag are replaced within one or two layers below that column's own height. The method
 * returns true exactly when that branch runs, whether or not the spawn succeeds.
 */
package github.mono.dirtymonster.server.level.gen.feature;

import com.mojang.serialization.Codec;

import github.mono.dirtymonster.core.init.DMEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

import org.jetbrains.annotations.NotNull;

public final class MudPatchFeature extends Feature<NoneFeatureConfiguration> {
    public MudPatchFeature(@NotNull Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(@NotNull FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel levelGen = context.m_159774_();
        RandomSource random = context.m_225041_();
        BlockPos origin = context.m_159777_();

        // Both the precondition and the patch centre come from this one position. Each column
        // later queries its own height, so the patch follows uneven ground instead of staying
        // flat.
        BlockPos topPos =
                levelGen.m_5452_(
                        Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, origin);
        boolean result = false;

        if (levelGen.m_6425_(topPos).m_76178_()
                && levelGen.m_6425_(topPos.m_7495_()).m_76178_()) {
            BlockPos center = topPos.m_7495_();
            BlockPos.MutableBlockPos mutablePos =
                    new BlockPos.MutableBlockPos();
            int radius = 4;
            // With radius 4 the outer limit is 16 and this is 9. Columns with distSq up to 9 form
            // the solid core, those from 10 to 16 form a ragged rim, and corners like (3,3) at 18
            // are skipped.
            int innerRadiusSq = (radius - 1) * (radius - 1);
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    int distSq = Mth.m_144944_(x) + Mth.m_144944_(z);
                    if (distSq <= Mth.m_144944_(radius)) {
                        boolean place = true;
                        // Rim columns are kept only when the float is below 0.45. Because &&
                        // short-circuits, core columns draw no float here, so reordering the test
                        // would shift the random sequence for every later draw.
                        if (distSq > innerRadiusSq
                                && random.m_188501_() >= 0.45F) {
                            place = false;
                        }
                        if (place) {
                            mutablePos.m_122178_(
                                    center.m_123341_() + x, center.m_123342_(),
                                    center.m_123343_() + z);
                            // This is one below the heightmap Y of this column, not center's Y, so
                            // a slope under the patch is followed column by column.
                            int surfaceY =
                                    levelGen.m_5452_(
                                                    Heightmap.Types
                                                            .MOTION_BLOCKING_NO_LEAVES,
                                                    mutablePos)
                                            .m_123342_() - 1;
                            // Rim columns are one block deep, and core columns take m_188503_(2) +
                            // 1. The loop runs while y > surfaceY - depth, so depth 1 touches only
                            // surfaceY and depth 2 touches surfaceY and surfaceY - 1.
                            int depth =
                                    distSq > innerRadiusSq ? 1 : random.m_188503_(2)
                                            + 1;
                            int minY = surfaceY - depth;
                            for (int y = surfaceY; y > minY; y--) {
                                mutablePos.m_142448_(y);
                                BlockState state =
                                        levelGen.m_8055_(mutablePos);
                                // Only states in the f_144274_ tag are replaced. Any other block
                                // is left as it is and the loop moves on downward.
                                if (state.m_204336_(BlockTags.f_144274_)) {
                                    BlockState target =
                                            Blocks.f_220864_.m_49966_();
                                    // A rim block in the top layer switches to f_50546_ when the
                                    // float is 0.8 or more. Core columns and deeper layers always
                                    // get f_220864_.
                                    if (y == surfaceY
                                            && distSq > innerRadiusSq
                                            && random.m_188501_() >= 0.8F) {
                                        target =
                                                Blocks.f_50546_.m_49966_();
                                    }
                                    levelGen.m_7731_(mutablePos, target, 3);
                                }
                            }
                        }
                    }
                }
            }
            // The spawn is attempted only after the patch branch and never changes the return
            // value. A null from m_20615_, or a failed m_45786_ check, just skips it.
            var mob =
                    DMEntities.MUD_TURTLE.get()
                            .m_20615_(levelGen.m_6018_());
            if (mob != null) {
                BlockPos pos =
                        levelGen.m_5452_(
                                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, center);
                // Adding 0.5 to x and z places the mob in the middle of the centre column's block.
                // The fourth argument is the float scaled by 360.
                mob.m_7678_(
                        pos.m_123341_() + 0.5F, pos.m_123342_(),
                        pos.m_123343_() + 0.5F,
                        random.m_188501_() * 360.0F, 0.0F);
                if (levelGen.m_45786_(mob)) {
                    // m_6518_ is called before m_7967_, so the mob is set up with the NATURAL
                    // spawn type, and null for the last two arguments, before it is added.
                    mob.m_6518_(levelGen,
                            levelGen.m_6436_(pos),
                            MobSpawnType.NATURAL, null, null);
                    levelGen.m_7967_(mob);
                }
            }
            result = true;
        }

        return result;
    }
}
