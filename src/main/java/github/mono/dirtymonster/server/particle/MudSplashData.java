/*
 * Carries two floats, xRot and yRot, as the options of the MUD_SPLASH particle. CODEC maps them to
 * named fields, DESERIALIZER parses them from command text or reads them from a buffer, and
 * m_7711_ and m_5942_ write them back out. The buffer reader and m_7711_ must keep the same order,
 * xRot and then yRot, or the two values arrive swapped.
 */
package github.mono.dirtymonster.server.particle;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import github.mono.dirtymonster.core.init.DMParticles;

import java.util.Locale;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.FriendlyByteBuf;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public record MudSplashData(float xRot, float yRot)
        implements ParticleOptions {
    /**
     * The keys "xRot" and "yRot" are the field names in the encoded form, so changing them changes
     * what this codec reads and writes.
     */
    public static final Codec<MudSplashData> CODEC =
            RecordCodecBuilder.create(
                    instance -> instance.group(
                                    Codec.FLOAT.fieldOf("xRot")
                                            .forGetter(
                                                    mudSplashData -> mudSplashData.xRot),
                                    Codec.FLOAT.fieldOf("yRot")
                                            .forGetter(
                                                    mudSplashData -> mudSplashData.yRot))
                            .apply(instance, MudSplashData::new));

    public static final Deserializer<MudSplashData> DESERIALIZER =
            new Deserializer<>() {
                @Override
                @Contract("_, _ -> new")
                public @NotNull MudSplashData m_5739_(
                        @NotNull ParticleType<MudSplashData> type,
                        @NotNull StringReader reader) throws CommandSyntaxException {
                    // Expects a leading space and then two space-separated floats, e.g. " 12.5
                    // 90.0". A parse error reaches the command as its syntax error.
                    reader.expect(' ');
                    float xRot = reader.readFloat();
                    reader.expect(' ');
                    float yRot = reader.readFloat();
                    return new MudSplashData(xRot, yRot);
                }

                @Override
                @Contract("_, _ -> new")
                public @NotNull MudSplashData m_6507_(
                        @NotNull ParticleType<MudSplashData> type,
                        @NotNull FriendlyByteBuf buf) {
                    // Reads xRot first and then yRot, the order m_7711_ writes them; Java
                    // evaluates constructor arguments left to right, which keeps that order.
                    return new MudSplashData(buf.readFloat(),
                            buf.readFloat());
                }
            };

    @Override
    public @NotNull ParticleType<?> m_6012_() {
        // Every instance reports MUD_SPLASH, whatever type was passed to the deserializer.
        return DMParticles.MUD_SPLASH.get();
    }

    @Override
    public void m_7711_(@NotNull FriendlyByteBuf buf) {
        buf.writeFloat(xRot);
        buf.writeFloat(yRot);
    }

    @Override
    @Contract(pure = true)
    public @NotNull String m_5942_() {
        // Locale.ROOT keeps '.' as the decimal separator under any default locale. %f prints six
        // decimals, so (12.5, 90) becomes "12.500000 90.000000".
        return String.format(Locale.ROOT, "%f %f", xRot, yRot);
    }
}
