// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.player.Inventory (host; plain, no vanilla gameplay).
package net.minecraft.world.entity.player;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
// Slots 0-35 main (0-8 hotbar), 36-39 armor (feet..head), 40 offhand.
public class Inventory implements Container {
    public final List<ItemStack> f_35974_ = slots(36), f_35975_ = slots(4), f_35976_ = slots(1);
    public int f_35977_; public final Player f_35978_;
    public Inventory(Player player) { f_35978_ = player; }
    private static List<ItemStack> slots(int n) { return new ArrayList<>(Collections.nCopies(n, ItemStack.EMPTY)); }
    public static boolean m_36045_(int slot) { return slot >= 0 && slot < 9; }
    public static int m_36059_() { return 9; }
    @Override public int m_6643_() { return 41; }
    public ItemStack m_8020_(int i) { return i < 36 ? f_35974_.get(i) : i < 40 ? f_35975_.get(i - 36) : f_35976_.get(0); }
    public void m_6836_(int i, ItemStack s) { if (i < 36) f_35974_.set(i, s); else if (i < 40) f_35975_.set(i - 36, s); else f_35976_.set(0, s); }
    @Override public ItemStack getItem(int i) { return m_8020_(i); }
    @Override public void setItem(int i, ItemStack s) { m_6836_(i, s); }
    public ItemStack m_36056_() { return f_35974_.get(f_35977_); }
    public int m_36030_(ItemStack s) { for (int i = 0; i < 36; i++) if (f_35974_.get(i).m_41619_()) return i; return -1; }
    public boolean m_36054_(ItemStack s) {
        if (s.m_41619_()) return false;
        // The whole stack goes into the selected hotbar slot if it is empty, else into the first
        // empty main slot; unlike vanilla, it never merges into matching stacks or adds part of a
        // stack.
        int i = f_35974_.get(f_35977_).m_41619_() ? f_35977_ : m_36030_(s);
        if (i < 0) return false;
        f_35974_.set(i, s.copy()); s.setCount(0); return true;
    }
    public boolean m_7983_() { for (int i = 0; i < 41; i++) if (!m_8020_(i).m_41619_()) return false; return true; }
    public void m_6211_() { for (int i = 0; i < 41; i++) m_6836_(i, ItemStack.EMPTY); }
}
