/*
 * Draws the Health Box screen on the client and turns its button clicks into packets; the screen
 * changes no state itself. initGui adds a Use and a Withdraw button for each of the three tiers,
 * with ids 0–2 and 3–5, so actionPerformed can tell them apart by id alone. The foreground layer
 * reads the kit counts from the player's Health Box capability on every draw, so it shows whatever
 * values the client copy currently holds.
 */
package com.veldemex.recoveryhungertweaks.gui;

import com.veldemex.recoveryhungertweaks.capability.healthbox.HealthBoxProvider;
import com.veldemex.recoveryhungertweaks.capability.healthbox.IHealthBoxCapability;
import com.veldemex.recoveryhungertweaks.network.MessageUseHealthKit;
import com.veldemex.recoveryhungertweaks.network.MessageWithdrawKits;
import com.veldemex.recoveryhungertweaks.network.PacketHandler;
import com.veldemex.recoveryhungertweaks.registry.ItemRegistry;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Health Box screen: the deposit slot, each tier's stored kit count with Use and Withdraw buttons, and the inventory.
 * Buttons 0-2 use a kit of that tier; buttons 3-5 withdraw one (a stack with Shift held).
 */
@SideOnly(Side.CLIENT)
public class GuiHealthBox extends GuiContainer {

    private final EntityPlayer player;

    public GuiHealthBox(EntityPlayer player) {
        super(new ContainerHealthBox(player));
        this.player = player;
        // super.initGui works out guiTop from this height, so it has to be set here in the
        // constructor, before initGui runs.
        this.field_147000_g = 195;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        for (int tier = 0; tier < 3; tier++) {
            // Rows start 44 pixels below the panel top and sit 18 apart: tier 0 at 44, tier 1 at
            // 62, tier 2 at 80.
            int y = field_147009_r + 44 + tier * 18;
            field_146292_n.add(new GuiButton(tier, field_147003_i + 92, y, 36, 16,
                    I18n.func_135052_a("gui.recoveryhungertweaks.health_box.use")));
            field_146292_n.add(new GuiButton(3 + tier, field_147003_i + 130, y, 42, 16,
                    I18n.func_135052_a("gui.recoveryhungertweaks.health_box.withdraw")));
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        // Use buttons have ids equal to their tier, so the id goes out unchanged.
        if (button.field_146127_k < 3) {
            PacketHandler.INSTANCE.sendToServer(new MessageUseHealthKit(button.field_146127_k));
        } else {
            // Holding Shift asks for 64 kits; otherwise the request is for 1.
            int amount = func_146272_n() ? 64 : 1;
            // Subtracting 3 maps the Withdraw ids back to tiers, so id 4 becomes tier 1.
            PacketHandler.INSTANCE.sendToServer(new MessageWithdrawKits(amount, button.field_146127_k - 3));
        }
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // The background is one flat grey rectangle covering xSize by ySize from the panel's
        // corner.
        func_73734_a(field_147003_i, field_147009_r, field_147003_i + field_146999_f, field_147009_r + field_147000_g, 0xFFC6C6C6);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        field_146289_q.func_78276_b(I18n.func_135052_a("gui.recoveryhungertweaks.health_box"), 8, 6, 0x404040);
        IHealthBoxCapability cap = player.getCapability(HealthBoxProvider.HEALTH_BOX_CAPABILITY, null);
        Item[] kits = { ItemRegistry.healthKitPrimitive, ItemRegistry.healthKitStandard, ItemRegistry.healthKitRegen };
        // When the capability is missing, only the title is drawn and the count lines are skipped.
        for (int tier = 0; tier < 3 && cap != null; tier++) {
            // Foreground coordinates are relative to the panel, so y = 48 + tier*18 puts each
            // label 4 pixels below the top of its button row.
            field_146289_q.func_78276_b(I18n.func_135052_a("gui.recoveryhungertweaks.health_box.count",
                    I18n.func_135052_a(kits[tier].func_77658_a() + ".name"), cap.getKitCount(tier)), 8, 48 + tier * 18, 0x404040);
        }
    }
}
