// Stand-in for Forge's net.minecraftforge.fml.loading.FMLEnvironment (host; dist set by the start before loading).
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static Dist dist = Dist.valueOf(System.getProperty("fml.dist", "DEDICATED_SERVER"));
    public static boolean production = true;
}
