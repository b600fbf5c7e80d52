// Working replacement for org.reaper.skulllib's BallisticTrajectory, written from this mod's calls.
package org.reaper.skulllib.math;

import net.minecraft.world.phys.Vec3;

/** Aims a projectile that each tick moves by its velocity, then has velocity*=drag and velocity.y-=gravity. */
public final class BallisticTrajectory {
    private BallisticTrajectory() {}

    public interface KinematicSolver { Vec3 solve(Vec3 from, Vec3 to, float gravity, float drag, int ticks); }

    /** Where a start velocity lands after the given ticks. */
    public static Vec3 simulate(Vec3 from, Vec3 v, float gravity, float drag, int ticks) {
        double x = from.f_82479_, y = from.f_82480_, z = from.f_82481_, vx = v.f_82479_, vy = v.f_82480_, vz = v.f_82481_;
        for (int i = 0; i < ticks; i++) { x += vx; y += vy; z += vz; vx *= drag; vy = vy * drag - gravity; vz *= drag; }
        return new Vec3(x, y, z);
    }

    /** Starts from the straight-line velocity and corrects it by the miss until it lands on the target. */
    public static KinematicSolver createIterativeSolver() {
        return (from, to, g, drag, ticks) -> {
            int n = Math.max(1, ticks);
            double s = 0, d = 1;
            for (int i = 0; i < n; i++) { s += d; d *= drag; }
            Vec3 v = new Vec3((to.f_82479_ - from.f_82479_) / n, (to.f_82480_ - from.f_82480_) / n, (to.f_82481_ - from.f_82481_) / n);
            for (int it = 0; it < 8; it++) {
                Vec3 hit = simulate(from, v, g, drag, n);
                double ex = to.f_82479_ - hit.f_82479_, ey = to.f_82480_ - hit.f_82480_, ez = to.f_82481_ - hit.f_82481_;
                v = new Vec3(v.f_82479_ + ex / s, v.f_82480_ + ey / s, v.f_82481_ + ez / s);
                if (ex * ex + ey * ey + ez * ez < 1e-8) break;
            }
            return v;
        };
    }
}
