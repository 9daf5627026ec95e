/*
 * An in-game menu screen with image buttons and an animated particle field behind them.
 * func_73866_w_ fills the particle list and builds the buttons. func_73876_c advances and recycles
 * the particles, and func_73863_a draws the layers and adds red and blue particles under any
 * button that func_146115_a reports. Button ids are routed in func_146284_a. The screen stops the
 * shader when it closes or when the exit button is used, which undoes what ClientEvent turns on
 * when it opens this menu.
 */
package ua.minelin.OmegaMenu.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ru.vizzi.Utils.gui.GuiButtonAdvanced;
import ru.vizzi.Utils.gui.GuiExtended;
import ru.vizzi.Utils.gui.drawmodule.GuiUtils;
import ru.vizzi.Utils.gui.drawmodule.ScaleGui;
import ru.vizzi.Utils.resouces.PreLoadableResource;

import ua.minelin.OmegaMenu.Main;
import ua.minelin.OmegaMenu.client.ClientProxy;

public class GuiInGameMenu extends GuiExtended {
    @PreLoadableResource
    public static final ResourceLocation setting_normal = new ResourceLocation("OmegaMenu", "textures/gui/ingame/setting_normal.png");
    @PreLoadableResource
    public static final ResourceLocation setting_hover = new ResourceLocation("OmegaMenu", "textures/gui/ingame/setting_hover.png");
    @PreLoadableResource
    public static final ResourceLocation discord_normal = new ResourceLocation("OmegaMenu", "textures/gui/ingame/discord_normal.png");
    @PreLoadableResource
    public static final ResourceLocation discord_hover = new ResourceLocation("OmegaMenu", "textures/gui/ingame/discord_hover.png");
    @PreLoadableResource
    public static final ResourceLocation exit_normal = new ResourceLocation("OmegaMenu", "textures/gui/ingame/exit_normal.png");
    @PreLoadableResource
    public static final ResourceLocation exit_hover = new ResourceLocation("OmegaMenu", "textures/gui/ingame/exit_hover.png");
    @PreLoadableResource
    public static final ResourceLocation return_normal = new ResourceLocation("OmegaMenu", "textures/gui/ingame/return_normal.png");
    @PreLoadableResource
    public static final ResourceLocation return_hover = new ResourceLocation("OmegaMenu", "textures/gui/ingame/return_hover.png");
    @PreLoadableResource
    public static final ResourceLocation rules_normal = new ResourceLocation("OmegaMenu", "textures/gui/ingame/rules_normal.png");
    @PreLoadableResource
    public static final ResourceLocation rules_hover = new ResourceLocation("OmegaMenu", "textures/gui/ingame/rules_hover.png");
    @PreLoadableResource
    public static final ResourceLocation site_normal = new ResourceLocation("OmegaMenu", "textures/gui/ingame/site_normal.png");
    @PreLoadableResource
    public static final ResourceLocation site_hover = new ResourceLocation("OmegaMenu", "textures/gui/ingame/site_hover.png");
    @PreLoadableResource
    public static final ResourceLocation background = new ResourceLocation("OmegaMenu", "textures/gui/ingame/background.png");
    @PreLoadableResource
    public static final ResourceLocation logo = new ResourceLocation("OmegaMenu", "textures/gui/ingame/LOGO.png");
    
    /**
     * Read by func_73863_a and changed by func_73876_c and spawnHoverParticles. The Particle inner
     * class uses random and the screen size from this instance.
     */
    private List<Particle> particles = new ArrayList<Particle>();
    private Random random = new Random();
    /**
     * The lower bound that updateParticles tops the list up to; it is not an upper cap, since
     * hover particles can push the count above it.
     */
    private static final int PARTICLE_COUNT = 150;

    /**
     * Clearing first means reopening or resizing starts a fresh field instead of adding another
     * 150 particles. nextInt needs a positive width and height, as it rejects a bound of zero.
     */
    public void func_73866_w_() {
        super.func_73866_w_();
        particles.clear();
        for (int i = 0; i < PARTICLE_COUNT; i++) {
            particles.add(new Particle(random.nextInt(this.field_146294_l), random.nextInt(this.field_146295_m), true));
        }
        
        // Every position and size goes through ScaleGui from fixed design numbers. Ids 0, 1, 2, 4,
        // 6 and 7 are the values func_146284_a switches on.
        GuiButtonAdvanced returnGame = new GuiButtonAdvanced(0, (int) ScaleGui.getCenterX(675f), (int) ScaleGui.getCenterY(280f), (int) ScaleGui.get(571f), (int) ScaleGui.get(106f), "");
        returnGame.setTexture(return_normal);
        returnGame.setTextureHover(return_hover);
        this.field_146292_n.add(returnGame);
        
        GuiButtonAdvanced setting = new GuiButtonAdvanced(1, (int) ScaleGui.getCenterX(675f), (int) ScaleGui.getCenterY(406f), (int) ScaleGui.get(571f), (int) ScaleGui.get(106f), "");
        setting.setTexture(setting_normal);
        setting.setTextureHover(setting_hover);
        this.field_146292_n.add(setting);
        
        GuiButtonAdvanced rules = new GuiButtonAdvanced(2, (int) ScaleGui.getCenterX(675f), (int) ScaleGui.getCenterY(572f), (int) ScaleGui.get(229f), (int) ScaleGui.get(106f), "");
        rules.setTexture(rules_normal);
        rules.setTextureHover(rules_hover);
        this.field_146292_n.add(rules);
        
        GuiButtonAdvanced exit = new GuiButtonAdvanced(4, (int) ScaleGui.getCenterX(842f), (int) ScaleGui.getCenterY(951f), (int) ScaleGui.get(238f), (int) ScaleGui.get(56f), "");
        exit.setTexture(exit_normal);
        exit.setTextureHover(exit_hover);
        this.field_146292_n.add(exit);
        
        GuiButtonAdvanced discord = new GuiButtonAdvanced(6, (int) ScaleGui.getCenterX(1544f), (int) ScaleGui.getCenterY(957f), (int) ScaleGui.get(162f), (int) ScaleGui.get(50f), "");
        discord.setTexture(discord_normal);
        discord.setTextureHover(discord_hover);
        this.field_146292_n.add(discord);
        
        GuiButtonAdvanced site = new GuiButtonAdvanced(7, (int) ScaleGui.getCenterX(1721f), (int) ScaleGui.getCenterY(957f), (int) ScaleGui.get(126f), (int) ScaleGui.get(50f), "");
        site.setTexture(site_normal);
        site.setTextureHover(site_hover);
        this.field_146292_n.add(site);
    }

    protected void func_146284_a(GuiButton button) {
        // Any button that is not a GuiButtonAdvanced is ignored before its id is checked.
        if (!(button instanceof GuiButtonAdvanced)) return;
        
        switch (button.field_146127_k) {
            case 0:
                this.field_146297_k.func_147108_a(null);
                this.field_146297_k.func_71381_h();
                break;
                
            case 1:
                this.field_146297_k.func_147108_a(new GuiOptions(this, this.field_146297_k.field_71474_y));
                break;
                
            case 2:
                GuiMainMenu.openBrowser(ClientProxy.configOmega.rules);
                break;
                
            case 4:
                // The button is disabled before the screen changes; drawButton-style checks on
                // field_146124_l then skip it.
                button.field_146124_l = false;
                // The shader is stopped before the world calls and the new GuiMainMenu, so it does
                // not carry over into the main menu.
                Main.stopShader();
                this.field_146297_k.field_71441_e.func_72882_A();
                this.field_146297_k.func_71403_a(null);
                this.field_146297_k.func_147108_a(new GuiMainMenu());
                break;
                
            case 5:
                GuiMainMenu.openBrowser(ClientProxy.configOmega.vk);
                break;
                
            case 6:
                GuiMainMenu.openBrowser(ClientProxy.configOmega.discord);
                break;
               
            case 7: 
                GuiMainMenu.openBrowser(ClientProxy.configOmega.site);
                break;
        }
    }

    /**
     * Runs whenever this screen closes, so the shader stops on every path out, not only through
     * the exit button.
     */
    public void func_146281_b() {
        super.func_146281_b();
        Main.stopShader();
    }

    /**
     * Particle motion and ageing happen only here; drawing in func_73863_a reads the state without
     * changing it.
     */
    public void func_73876_c() {
        super.func_73876_c();
        updateParticles();
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTick) {
        super.func_73863_a(mouseX, mouseY, partialTick);
        // Layers are painted back to front: a darkening rectangle at 0.9 opacity over the full
        // size, the background image, particles, logo, then buttons on top.
        GuiUtils.drawRectS(0.0, 0.0, this.field_146297_k.field_71443_c, this.field_146297_k.field_71440_d, 1973790, 0.9);
        GuiUtils.drawImageNew(background, 0.0, 0.0, this.field_146297_k.field_71443_c, this.field_146297_k.field_71440_d, 1.0);
        drawParticles();
        GuiUtils.drawImageNew(logo, ScaleGui.getCenterX(865.5f), ScaleGui.getCenterY(74f), ScaleGui.get(190f), ScaleGui.get(39f), 1.0);
        drawButtons(mouseX, mouseY, partialTick);

        // Runs every time the screen is drawn, so a hovered button adds two particles per draw
        // until they die.
        for (Object obj : this.field_146292_n) {
            GuiButton button = (GuiButton) obj;
            if (button.func_146115_a()) {
                spawnHoverParticles(button);
            }
        }
    }

    /**
     * Each loop runs once, adding one short-lived red particle and one blue particle at a random
     * point inside the button; nextInt needs a positive button width and height.
     */
    private void spawnHoverParticles(GuiButton button) {
        for (int i = 0; i < 1; i++) {
            particles.add(new Particle(button.field_146128_h + random.nextInt(button.field_146120_f), button.field_146129_i + random.nextInt(button.field_146121_g), false));
        }
        for (int i = 0; i < 1; i++) {
            particles.add(new Particle(button.field_146128_h + random.nextInt(button.field_146120_f), button.field_146129_i + random.nextInt(button.field_146121_g), true));
        }
    }

    private void updateParticles() {
        // Dead particles are gathered first and removed after the loop, since removing from
        // particles while iterating it would throw ConcurrentModificationException.
        List<Particle> toRemove = new ArrayList<Particle>();

        for (Particle p : particles) {
            p.update();
            if (p.isDead()) {
                toRemove.add(p);
            }
        }

        particles.removeAll(toRemove);

        // Refills with blue particles at random screen points, so deaths keep the field at no
        // fewer than 150.
        while (particles.size() < PARTICLE_COUNT) {
            particles.add(new Particle(random.nextInt(this.field_146294_l), random.nextInt(this.field_146295_m), true));
        }
    }

    private void drawParticles() {
        Tessellator tessellator = Tessellator.field_78398_a;
        GL11.glEnable(GL11.GL_BLEND);
        // Texturing is off so each quad is a flat colour, and the alpha blend function lets the
        // fade in render work.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glShadeModel(GL11.GL_SMOOTH);

        for (Particle p : particles) {
            p.render(tessellator);
        }

        // Texturing is switched back on before the logo and buttons, which are drawn as textured
        // images afterwards.
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * A non-static inner class, so it reads random and the screen size fields of the enclosing
     * menu.
     */
    private class Particle {
        public float x, y;
        public float motionX, motionY;
        public float scale;
        public int age;
        public int maxAge;
        public float red, green, blue;

        private final float initialScale;

        public Particle(int x, int y, boolean isBlue) {
            this.x = x;
            this.y = y;
            this.age = 0;
            // Speed on each axis starts in [-0.5, 0.5) per update.
            this.motionX = (random.nextFloat() - 0.5f) * 1.0f;
            this.motionY = (random.nextFloat() - 0.5f) * 1.0f;
            // Half-size in [0.5, 2.5), so a quad starts between 1 and 5 units wide.
            this.initialScale = 0.5f + random.nextFloat() * 2.0f;
            this.scale = initialScale;
            // Blue particles live 120 to 219 updates. Red ones live a quarter of that with integer
            // division (30 to 54), and move 2.5 times faster, up to 1.25 per axis.
            this.maxAge = 120 + random.nextInt(100);

            if (isBlue) {
                this.red = 0.1f;
                this.green = 0.3f + random.nextFloat() * 0.3f;
                this.blue = 0.8f + random.nextFloat() * 0.2f;
            } else {
                this.red = 0.9f + random.nextFloat() * 0.1f;
                this.green = 0.1f;
                this.blue = 0.1f;
                this.maxAge /= 4;
                this.motionX *= 2.5f;
                this.motionY *= 2.5f;
            }
        }

        public void update() {
            this.x += this.motionX;
            this.y += this.motionY;
            this.age++;

            // Size shrinks linearly to zero at maxAge: with initialScale 2, maxAge 200 and age 50,
            // scale becomes 2 * 0.75 = 1.5.
            float lifePercent = (float) this.age / this.maxAge;
            this.scale = initialScale * (1.0f - lifePercent);

            // Wraps around the screen edges instead of stopping, so a particle leaving one side
            // reappears on the opposite side.
            if (this.x < 0) this.x = field_146294_l;
            if (this.x > field_146294_l) this.x = 0;
            if (this.y < 0) this.y = field_146295_m;
            if (this.y > field_146295_m) this.y = 0;
        }

        public void render(Tessellator tessellator) {
            // Opacity fades linearly and is scaled by 0.8: at age 50 of 200, alpha is 0.75 and the
            // drawn alpha is 0.6.
            float alpha = 1.0f - (float) this.age / this.maxAge;

            // Each particle is its own batch, one quad centred on (x, y) with side 2 * scale.
            tessellator.func_78382_b();
            tessellator.func_78369_a(this.red, this.green, this.blue, alpha * 0.8f);
            tessellator.func_78377_a(this.x - this.scale, this.y + this.scale, 0.0);
            tessellator.func_78377_a(this.x + this.scale, this.y + this.scale, 0.0);
            tessellator.func_78377_a(this.x + this.scale, this.y - this.scale, 0.0);
            tessellator.func_78377_a(this.x - this.scale, this.y - this.scale, 0.0);
            tessellator.func_78381_a();
        }

        public boolean isDead() {
            // Both conditions arise together, since scale reaches zero exactly when age reaches
            // maxAge.
            return this.age >= this.maxAge || this.scale <= 0.0f;
        }
    }
}
