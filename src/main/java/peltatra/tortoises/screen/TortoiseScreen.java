/*
 * Draws a tortoise's inventory screen with one tab button per storage page. Each init builds fresh
 * tabs and registers each one with the menu's inventory and with the menu's page-change listeners.
 * clearListeners unregisters them, and it runs at the start of init and in both teardown
 * overrides, so no old tab stays registered. Clicking a tab only sends a page request to the
 * server. The tabs change state when the menu reports back through onCurrentPageSet and the
 * inventory callback.
 */
package peltatra.tortoises.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1263;
import net.minecraft.class_1265;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4264;
import net.minecraft.class_465;
import net.minecraft.class_490;
import net.minecraft.class_6382;

import peltatra.tortoises.client.TortoiseRenderer;
import peltatra.tortoises.entity.TortoiseEntity;
import peltatra.tortoises.network.TortoiseSetStoragePagePayload;

@Environment(EnvType.CLIENT)
public class TortoiseScreen extends class_465<TortoiseMenu> {
    private static final class_2960 TEXTURE =
            class_2960.method_60655("tortoises", "textures/gui/tortoise.png");
    private static final int TAB_TILE_W = 15;
    private static final int TAB_TILE_H = 16;
    /**
     * Tab tiles sit side by side from u=211, one 15-pixel column per page, so page 2 reads u=241;
     * rows 224 and 240 hold the plain and highlighted tiles.
     */
    private static final int TAB_U0 = 211;
    private static final int TAB_V_NORMAL = 224;
    private static final int TAB_V_HIGHLIGHT = 240;

    /**
     * A null entry means no tab is registered for that page.
     */
    private final PageButton[] pageButtons = new PageButton[TortoiseEntity.PAGE_COUNT];

    public TortoiseScreen(TortoiseMenu menu, class_1661 inv, class_2561 title) {
        // The title argument is ignored; the tortoise's own name from method_5476 is shown
        // instead.
        super(menu, inv, menu.getTortoise().method_5476());
        this.field_2792 = 213;
        this.field_2779 = 166;
    }

    /**
     * Each tab is removed from both listener lists before its slot is cleared, and the null check
     * skips slots that were never filled.
     */
    private void clearListeners() {
        for (int i = 0; i < TortoiseEntity.PAGE_COUNT; ++i) {
            if (this.pageButtons[i] != null) {
                this.field_2797.getInventory().method_5488(this.pageButtons[i]);
                this.field_2797.removePageChangeListener(this.pageButtons[i]);
            }
            this.pageButtons[i] = null;
        }
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        this.clearListeners();
        // Centres the panel; a 427-pixel-wide window gives left = (427 - 213) / 2 = 107.
        int left = (this.field_22789 - this.field_2792) / 2;
        int top = (this.field_22790 - this.field_2779) / 2;
        // Tabs start 3 pixels inside the right edge of the panel; PageButton moves each one 18
        // pixels further down per page.
        int buttonX = left + this.field_2792 - 3;
        int buttonY = top + 17;
        for (int page = 0; page < TortoiseEntity.PAGE_COUNT; ++page) {
            this.method_37063(this.pageButtons[page] = new PageButton(buttonX, buttonY, page));
            this.field_2797.getInventory().method_5489(this.pageButtons[page]);
            this.field_2797.addPageChangeListener(this.pageButtons[page]);
        }
    }

    @Override
    public void method_25432() {
        super.method_25432();
        this.clearListeners();
    }

    @Override
    public void method_25419() {
        super.method_25419();
        this.clearListeners();
    }

    public void requestStoragePage(int page) {
        // The page is narrowed to a byte, and the screen does not switch pages itself but waits
        // for the menu to call onCurrentPageSet.
        ClientPlayNetworking.send(new TortoiseSetStoragePagePayload(this.field_2797.field_7763, (byte) page));
    }

    @Override
    protected void method_2389(class_332 graphics, float partial, int mouseX, int mouseY) {
        int left = (this.field_22789 - this.field_2792) / 2;
        int top = (this.field_22790 - this.field_2779) / 2;
        graphics.method_25302(TEXTURE, left, top, 0, 0, this.field_2792, this.field_2779);
        // These three slot tiles are drawn only when the tortoise's method_6109 returns false.
        if (!this.field_2797.getTortoise().method_6109()) {
            graphics.method_25302(TEXTURE, left + 7, top + 17, 54, this.field_2779 + 54, 18, 18);
            graphics.method_25302(TEXTURE, left + 7, top + 35, 54, this.field_2779 + 54, 18, 18);
            graphics.method_25302(TEXTURE, left + 7, top + 53, 54, this.field_2779 + 54, 18, 18);
        }
        graphics.method_25302(TEXTURE, left + 7 + 18, top + 35 - 18, 18, this.field_2779 + 54, 18, 18);
        graphics.method_25302(TEXTURE, left + 7 + 18, top + 35, 36, this.field_2779 + 54, 18, 18);
        // The 108x54 chest grid is copied from the texture region just below the background, at v
        // = 166.
        if (this.field_2797.hasChests()) {
            graphics.method_25302(TEXTURE, left + 98, top + 17, 0, this.field_2779, 108, 54);
        }
        // The flag is set only while the preview entity renders, and the finally block clears it
        // even if rendering throws, so later renders never see it left on.
        TortoiseRenderer.setInventoryPreview(true);
        try {
            class_490.method_2486(graphics, left + 40, top + 8, left + 100, top + 70, 17, 0.35f,
                    mouseX, mouseY, this.field_2797.getTortoise());
        } finally {
            TortoiseRenderer.setInventoryPreview(false);
        }
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTicks) {
        // The background is drawn first, then the parent's drawing, and method_2380 last so that
        // its output lies on top.
        this.method_25420(graphics, mouseX, mouseY, partialTicks);
        super.method_25394(graphics, mouseX, mouseY, partialTicks);
        this.method_2380(graphics, mouseX, mouseY);
    }

    @Environment(EnvType.CLIENT)
    private class PageButton extends class_4264 implements class_1265, TortoiseMenu.InventoryPageChangeListener {
        private final int page;

        public PageButton(int x, int y, int page) {
            // Page 0 sits at y + 1 and page 1 at y + 19, with each tab 18 pixels below the one
            // before.
            super(x, y + page * 18 + 1, TAB_TILE_W, TAB_TILE_H, class_2561.method_43473());
            this.page = page;
            // A tab shows only if the menu reports a chest for its page, and method_5453 re-checks
            // this whenever the inventory reports a change.
            this.field_22764 = TortoiseScreen.this.field_2797.hasChest(this.page);
            this.onCurrentPageSet(TortoiseScreen.this.field_2797.getCurrentStoragePage());
        }

        @Override
        public void method_25306() {
            TortoiseScreen.this.requestStoragePage(this.page);
        }

        @Override
        protected void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick) {
            int u = TAB_U0 + this.page * TAB_TILE_W;
            // The current page's tab is inactive, so an inactive tab is the selected one
            boolean selected = !this.field_22763;
            boolean hovered = this.method_49606();
            // The highlighted row is used for the selected tab, or for an enabled tab under the
            // mouse.
            int v = (selected || (this.field_22763 && hovered)) ? TAB_V_HIGHLIGHT : TAB_V_NORMAL;
            graphics.method_25302(TEXTURE, this.method_46426(), this.method_46427(), u, v, TAB_TILE_W, TAB_TILE_H);
        }

        @Override
        protected void method_47399(class_6382 narrationElementOutput) {
        }

        @Override
        public void method_5453(class_1263 sender) {
            this.field_22764 = TortoiseScreen.this.field_2797.hasChest(this.page);
        }

        @Override
        public void onCurrentPageSet(int page) {
            // The tab for the open page is disabled and focused, so clicking it again sends no
            // request.
            this.field_22763 = this.page != page;
            this.method_25365(this.page == page);
        }
    }
}
