/*
 * A textured button that cross-fades its hover texture over the base texture instead of swapping
 * it at once. Each drawButton call first steps textBlending toward 1 or 0 depending on the
 * pointer, then draws in layers: background colour, base texture, hover texture at textBlending
 * opacity, then text. The state is shared with GuiButtonAdvanced, whose colour, texture and active
 * fields pick which layer variant is drawn, with -1 or null meaning a layer is unset.
 */
package ua.minelin.OmegaMenu.gui;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ru.vizzi.Utils.gui.GuiButtonAdvanced;
import ru.vizzi.Utils.gui.drawmodule.AnimationHelper;
import ru.vizzi.Utils.gui.drawmodule.GuiUtils;
import ru.vizzi.Utils.resouces.CoreAPI;

public class GuiButtonAdvancedImageAnimation extends GuiButtonAdvanced {
	/**
	 * Shared by every instance and by the static drawImageNew, so all drawing goes through this
	 * one tessellator.
	 */
	public static Tessellator tessellator = Tessellator.field_78398_a;

	public GuiButtonAdvancedImageAnimation(int id, int x, int y, int width, int height, String text) {
		super(id, x, y, width, height, text);
	}

	/**
	 * Moves textBlending by AnimationHelper.getAnimationSpeed() * 0.1 per call and clamps it to
	 * [0, 1]; for example, with a speed of 1.0 a full fade in or out takes 10 calls.
	 */
	protected void updateAnimation(boolean hovered) {
		if (hovered) {
			this.textBlending += AnimationHelper.getAnimationSpeed() * 0.1f;
			if (this.textBlending > 1.0f) {
				this.textBlending = 1.0f;
			}
		} else {
			this.textBlending -= AnimationHelper.getAnimationSpeed() * 0.1f;
			if (this.textBlending < 0.0f) {
				this.textBlending = 0.0f;
			}
		}
	}

	public void drawButton(int mouseX, int mouseY) {
		// Nothing is drawn and the fade does not advance unless both flags are set.
		if (this.field_146124_l && this.field_146125_m) {
			boolean hovered = this.isHovered(mouseX, mouseY);
			// The stored hover state comes before the no-argument isHovered() checks below.
			this.field_146123_n = hovered;
			this.updateAnimation(hovered);
			if (this.colorBackground != -1) {
				if (this.isHovered() && this.colorHoverBackground != -1 && !this.active) {
					GuiUtils.drawRectS(this.field_146128_h, this.field_146129_i, this.field_146120_f, this.field_146121_g,
							this.colorHoverBackground, 1.0);
				} else if (this.active && this.colorActiveBackground != -1) {
					GuiUtils.drawRectS(this.field_146128_h, this.field_146129_i, this.field_146120_f, this.field_146121_g,
							this.colorActiveBackground, 1.0);
				} else {
					GuiUtils.drawRectS(this.field_146128_h, this.field_146129_i, this.field_146120_f, this.field_146121_g,
							this.colorBackground, 1.0);
				}
			}

			// The fade still runs when the pointer leaves because the last branch also overlays
			// the hover texture at textBlending, fading it out. The active branch draws only the
			// active texture, with no overlay.
			if (this.texture != null) {
				if (this.isHovered() && this.textureHover != null && !this.active) {
					GuiUtils.drawImageNew(this.texture, this.field_146128_h, this.field_146129_i, this.field_146120_f, this.field_146121_g, 1.0);
					GuiButtonAdvancedImageAnimation.drawImageNew(this.textureHover, this.field_146128_h, this.field_146129_i, this.field_146120_f, this.field_146121_g, 1.0f,
							this.textBlending);
				} else if (this.active && this.textureActive != null) {
					GuiUtils.drawImageNew(this.textureActive, this.field_146128_h, this.field_146129_i, this.field_146120_f, this.field_146121_g, 1.0);
				} else {
					GuiUtils.drawImageNew(this.texture, this.field_146128_h, this.field_146129_i, this.field_146120_f, this.field_146121_g, 1.0);
					if (this.textureHover != null) {
						GuiButtonAdvancedImageAnimation.drawImageNew(this.textureHover, this.field_146128_h, this.field_146129_i, this.field_146120_f, this.field_146121_g, 1.0f,
								this.textBlending);
					}
				}
			}
			if (this.colorText != -1) {
				if (this.isHovered() && !this.active) {
					this.drawText(this.colorTextHover);
				} else if (this.active) {
					this.drawText(this.colorTextActive);
				} else {
					this.drawText(this.colorText);
				}
			}
		}
	}

	/**
	 * Draws the whole texture as one quad with the given alpha. Coordinates are divided by scale
	 * before the matrix is scaled, so the corner stays at (posX, posY) while the size grows: with
	 * scale 2, posX 10 and endX 50, the quad spans 10 to 110. endX and endY act as width and
	 * height, not end points.
	 */
	public static void drawImageNew(ResourceLocation image, float posX, float posY, float endX, float endY, float scale, float alpha) {
		CoreAPI.bindTexture(image);
		GL11.glPushMatrix();
		GL11.glEnable(GL11.GL_BLEND);
		// With blending on and alpha testing off, partly transparent texels are blended rather
		// than discarded, which the alpha fade depends on.
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		GL11.glEnable(GL11.GL_POINT_SMOOTH);
		GL11.glHint(GL11.GL_POINT_SMOOTH_HINT, GL11.GL_FASTEST);
		GL11.glScaled(scale, scale, scale);
		GuiUtils.renderColor(16777215, alpha);
		tessellator.func_78382_b();
		tessellator.func_78374_a(posX / scale, posY / scale + endY, 0.0, 0.0, 1.0);
		tessellator.func_78374_a(posX / scale + endX, posY / scale + endY, 0.0, 1.0, 1.0);
		tessellator.func_78374_a(posX / scale + endX, posY / scale, 0.0, 1.0, 0.0);
		tessellator.func_78374_a(posX / scale, posY / scale, 0.0, 0.0, 0.0);
		tessellator.func_78381_a();
		// Leaves blending off and alpha testing on once it finishes, whatever their state was
		// before the call.
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_POINT_SMOOTH);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glPopMatrix();
	}
}
