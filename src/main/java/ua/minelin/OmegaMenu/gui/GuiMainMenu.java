/*
 * Draws a custom main menu with a drifting particle field, three large textured buttons that open
 * world selection, join the configured server or open options, and two small buttons that open
 * links from the mod config. Each update tick, func_73876_c pings the configured server on a
 * background pool, writing into a shared static ServerData, and then advances the particles. Each
 * render frame draws the background, the particles, the logos and the buttons, and adds extra
 * particles over any hovered button. The particle list is shared by the update and render paths.
 */
package ua.minelin.OmegaMenu.gui;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiSelectWorld;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.network.OldServerPinger;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ru.vizzi.Utils.gui.GuiButtonAdvanced;
import ru.vizzi.Utils.gui.GuiExtended;
import ru.vizzi.Utils.gui.drawmodule.GuiUtils;
import ru.vizzi.Utils.gui.drawmodule.ScaleGui;
import ru.vizzi.Utils.resouces.PreLoadableResource;

import ua.minelin.OmegaMenu.client.ClientProxy;

public class GuiMainMenu extends GuiExtended {
	/**
	 * Four daemon threads, shared by every menu instance, so a pending ping never keeps the JVM
	 * alive; threads are named from a running counter, such as Server Pinger #0.
	 */
	private static final ExecutorService THREAD_POOL = Executors.newFixedThreadPool(4, new ThreadFactoryBuilder().setNameFormat("Server Pinger #%d").setDaemon(true).build());
	private static final int REFRESH_PERIOD = 1200;

	private int refreshTimer;

	private final OldServerPinger pinger = new OldServerPinger();

	/**
	 * Kept at PARTICLE_COUNT or more by updateParticles; hover bursts can push it higher until
	 * those particles die.
	 */
	private List<Particle> particles = new ArrayList<>();
    private Random random = new Random();
    private static final int PARTICLE_COUNT = 150;

	public GuiMainMenu() {
		FMLClientHandler.instance().setupServerList();
	}

	/**
	 * Static and built once at class load from the configured host, so every instance pings and
	 * connects to the same entry and reads the same results.
	 */
	public static ServerData serverData = new ServerData("Omegapr", ClientProxy.configOmega.serverHost);
	public void pingTick() {
		pinger.func_147223_a();
		// Post-increment makes the first call ping at once, with timer 0, and then every 1200th
		// call after it, at timer 1200, 2400 and so on.
		if (refreshTimer++ % REFRESH_PERIOD == 0){
			// Clears the previous result before the new ping is queued, so old text isn't shown
			// while the pool thread works.
			serverData.field_78844_e = -2;
			serverData.field_78843_d = "";
			serverData.field_78846_c = "";
			// The ping runs on the pool so that a slow or unreachable host never stalls the client
			// tick. serverData is shared static state that the pool thread writes into.
			THREAD_POOL.submit(new PingTask(serverData, pinger));
		}
	}

	public void pingStop() {
		pinger.func_147226_b();
	}

	@PreLoadableResource public static final ResourceLocation bg = new ResourceLocation("OmegaMenu", "textures/gui/bg.png");
	@PreLoadableResource public static final ResourceLocation discord = new ResourceLocation("OmegaMenu", "textures/gui/discord.png");
	@PreLoadableResource public static final ResourceLocation vk = new ResourceLocation("OmegaMenu", "textures/gui/vk.png");
	@PreLoadableResource public static final ResourceLocation squareland = new ResourceLocation("OmegaMenu", "textures/gui/squareland.png");
	@PreLoadableResource public static final ResourceLocation omega1710 = new ResourceLocation("OmegaMenu", "textures/gui/omega1710.png");
	@PreLoadableResource public static final ResourceLocation line = new ResourceLocation("OmegaMenu", "textures/gui/line.png");
	@PreLoadableResource public static final ResourceLocation mojang = new ResourceLocation("OmegaMenu", "textures/gui/LOGO mojang.png");
	@PreLoadableResource public static final ResourceLocation multiplayer = new ResourceLocation("OmegaMenu", "textures/gui/multiplayer.png");
	@PreLoadableResource public static final ResourceLocation multiplayer_hover = new ResourceLocation("OmegaMenu", "textures/gui/multiplayer_hover.png");
	@PreLoadableResource public static final ResourceLocation play = new ResourceLocation("OmegaMenu", "textures/gui/play.png");
	@PreLoadableResource public static final ResourceLocation play_hover = new ResourceLocation("OmegaMenu", "textures/gui/play_hover.png");
	@PreLoadableResource public static final ResourceLocation setting = new ResourceLocation("OmegaMenu", "textures/gui/setting.png");
	@PreLoadableResource public static final ResourceLocation setting_hover = new ResourceLocation("OmegaMenu", "textures/gui/setting_hover.png");

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();

		// Cleared first so a repeated call doesn't stack another 150 particles on the old ones.
		particles.clear();
        for (int i = 0; i < PARTICLE_COUNT; i++) {
            // Random.nextInt throws on zero, so both screen dimensions must be positive here.
            particles.add(new Particle(random.nextInt(field_146294_l), 
                                     random.nextInt(field_146295_m), true));
        }

		// Three 424-unit squares in one row at design X 262, 747 and 1232; their ids 0, 1 and 2
		// are what func_146284_a branches on.
		GuiButtonAdvanced play = new GuiButtonAdvanced(0, (int)ScaleGui.getCenterX(262), (int)ScaleGui.getCenterY(333), (int)ScaleGui.get(424), (int)ScaleGui.get(424), "");
        // this.play reaches the static texture, because the local variable named play shadows it.
        play.setTexture(this.play);
        play.setTextureHover(this.play_hover);
        GuiButtonAdvanced multiplayer = new GuiButtonAdvanced(1, (int)ScaleGui.getCenterX(747), (int)ScaleGui.getCenterY(333), (int)ScaleGui.get(424), (int)ScaleGui.get(424), "");
        multiplayer.setTexture(this.multiplayer);
        multiplayer.setTextureHover(this.multiplayer_hover);
        GuiButtonAdvanced setting = new GuiButtonAdvanced(2, (int)ScaleGui.getCenterX(1232), (int)ScaleGui.getCenterY(333), (int)ScaleGui.get(424), (int)ScaleGui.get(424), "");
        setting.setTexture(this.setting);
        setting.setTextureHover(this.setting_hover);
        field_146292_n.add(play);
		field_146292_n.add(multiplayer);
		field_146292_n.add(setting);

        // Small 29-unit link buttons with ids 3 and 4; neither gets a hover texture.
        GuiButtonAdvanced vkB = new GuiButtonAdvanced(3, (int)ScaleGui.getCenterX(474), (int)ScaleGui.getCenterY(974), (int)ScaleGui.get(29), (int)ScaleGui.get(29), "");
        vkB.setTexture(vk);
        GuiButtonAdvanced discordB = new GuiButtonAdvanced(4, (int)ScaleGui.getCenterX(513), (int)ScaleGui.getCenterY(974), (int)ScaleGui.get(29), (int)ScaleGui.get(29), "");
        discordB.setTexture(discord);
        field_146292_n.add(vkB);
        field_146292_n.add(discordB);
	}

	@Override
	public void func_73876_c() {
		pingTick();
		updateParticles();
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTick) {
		// Layer order: background first, then particles, then logos and buttons, so the logos and
		// buttons draw over the particles.
		GuiUtils.drawImageNew(bg, 0, 0, field_146294_l, field_146295_m, 1);
		drawParticles();
		GuiUtils.drawImageNew(omega1710, ScaleGui.getCenterX(748), ScaleGui.getCenterY(60), ScaleGui.get(424), ScaleGui.get(162), 1);
		GuiUtils.drawImageNew(mojang, ScaleGui.getCenterX(1210), ScaleGui.getCenterY(969), ScaleGui.get(446), ScaleGui.get(40), 1);
		GuiUtils.drawImageNew(squareland, ScaleGui.getCenterX(262), ScaleGui.getCenterY(969), ScaleGui.get(152), ScaleGui.get(38), 1);
		GuiUtils.drawImageNew(line, ScaleGui.getCenterX(444), ScaleGui.getCenterY(969), ScaleGui.get(1), ScaleGui.get(39), 1);
		drawButtons(mouseX, mouseY, partialTick);
		// Each hovered button adds 8 particles per rendered frame, so bursts grow with frame rate,
		// not tick rate.
		for (Object obj : field_146292_n) {
			GuiButton button = (GuiButton) obj;
			if (button.func_146115_a()) {
				spawnHoverParticles(button);
			}
		}
		super.func_73863_a(mouseX, mouseY, partialTick);
	}


	/**
	 * Spawns 3 fast, short-lived red particles and 5 blue ones at random points inside the
	 * button's rectangle; nextInt needs a positive width and height, or it throws.
	 */
	private void spawnHoverParticles(GuiButton button) {
			for (int i = 0; i < 3; ++i) {
				particles.add(new Particle(
					button.field_146128_h + random.nextInt(button.field_146120_f),
					button.field_146129_i + random.nextInt(button.field_146121_g),
					false
				));
			}
			// Синие частицы
			for (int i = 0; i < 5; ++i) {
				particles.add(new Particle(
					button.field_146128_h + random.nextInt(button.field_146120_f),
					button.field_146129_i + random.nextInt(button.field_146121_g),
					true
				));
			}
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		// The ids match those given in func_73866_w_; the checks are separate ifs, but each id
		// matches only one of them.
		if (button.field_146127_k == 0) {
			field_146297_k.func_147108_a(new GuiSelectWorld(this));
		}
		if (button.field_146127_k == 1) {
			FMLClientHandler.instance().connectToServer(this, serverData);
		}
		if (button.field_146127_k == 2) {
			field_146297_k.func_147108_a(new GuiOptions(this, field_146297_k.field_71474_y));
		}
		if (button.field_146127_k == 3) {
			openBrowser(ClientProxy.configOmega.vk);
		}
		if (button.field_146127_k == 4) {
			openBrowser(ClientProxy.configOmega.discord);
		}
	}

	/**
	 * A malformed URL or a failed browse is only printed, and the menu stays open.
	 */
	public static void openBrowser(String url) {
		Desktop desktop = Desktop.getDesktop();
		try {
			desktop.browse(new URI(url));
		}
    	catch (IOException | URISyntaxException e) {
        	e.printStackTrace();
    	}
	}

	@SideOnly(Side.CLIENT)
	private static final class PingTask implements Runnable {
		private final ServerData serverData;
		private final OldServerPinger pinger;

		public PingTask(ServerData serverData, OldServerPinger pinger)
		{
			this.serverData = serverData;
			this.pinger = pinger;
		}

		@Override
		public void run()
		{
			try
			{
				this.pinger.func_147224_a(this.serverData);
			}
			catch (UnknownHostException unknownhostexception)
			{
				// Both failure paths set -1, which differs from the -2 that pingTick sets before
				// submitting.
				this.serverData.field_78844_e = -1L;
				this.serverData.field_78843_d = EnumChatFormatting.DARK_RED + "Can't resolve hostname";
			}
			catch (Exception exception)
			{
				this.serverData.field_78844_e = -1L;
				this.serverData.field_78843_d = EnumChatFormatting.DARK_RED + "Can't connect to server.";
			}
		}
	}

	/**
	 * Dead particles are collected and removed after the loop, since removing inside a for-each
	 * over an ArrayList throws ConcurrentModificationException. Blue particles at random positions
	 * then refill the list up to PARTICLE_COUNT; a list over-full from hover bursts is not
	 * trimmed.
	 */
	private void updateParticles() {
        List<Particle> toRemove = new ArrayList<>();
        
        for (Particle p : particles) {
            p.update();
            if (p.isDead()) {
                toRemove.add(p);
            }
        }
        
        particles.removeAll(toRemove);
        
        while (particles.size() < PARTICLE_COUNT) {
            particles.add(new Particle(random.nextInt(field_146294_l), 
                                     random.nextInt(field_146295_m), true));
        }
    }

    /**
     * Texturing is turned off so each quad is filled with its vertex colour, and source-alpha
     * blending lets the fading alpha show; texturing is turned back on afterwards so the image
     * draws that follow are textured.
     */
    private void drawParticles() {
        Tessellator tessellator = Tessellator.field_78398_a;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        
        for (Particle p : particles) {
            p.render(tessellator);
        }
        
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
    }



	@SideOnly(Side.CLIENT)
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
            // Velocity per axis falls in [-0.5, 0.5) per update; scale runs from 0.5 to under 2.5;
            // lifetime is 120 to 219 updates.
            this.motionX = (random.nextFloat() - 0.5f) * 1.0f;
            this.motionY = (random.nextFloat() - 0.5f) * 1.0f;
            this.initialScale = 0.5f + random.nextFloat() * 2.0f;
            this.scale = initialScale;
            this.maxAge = 120 + random.nextInt(100);
            
            if (isBlue) {
                this.red = 0.1f;
                this.green = 0.3f + random.nextFloat() * 0.3f;
                this.blue = 0.8f + random.nextFloat() * 0.2f;
            } else {
                this.red = 0.9f + random.nextFloat() * 0.1f; // Полностью-красный
                this.green = 0.1f;
                this.blue = 0.1f;
                // Red particles live a quarter as long, 30 to 54 updates after integer division,
                // and move 2.5 times faster, up to 1.25 per axis.
                this.maxAge /= 4;
                motionX *= 2.5f; 
                motionY *= 2.5f;
            }
        }

        public void update() {
            this.x += motionX;
            this.y += motionY;
            this.age++;
            float lifePercent = (float)age / maxAge;
            // Scale falls linearly to zero at maxAge: with initialScale 2 and maxAge 160, age 40
            // gives 2 × (1 − 0.25) = 1.5.
            this.scale = initialScale * (1 - lifePercent);
            
            // A particle that leaves one edge reappears at the opposite edge.
            if (x < 0) x = field_146294_l;
            if (x > field_146294_l) x = 0;
            if (y < 0) y = field_146295_m;
            if (y > field_146295_m) y = 0;
        }

        public void render(Tessellator tessellator) {
            // Alpha fades by the same life fraction, capped at 0.8: a red particle with maxAge 30
            // at age 15 draws at 0.5 × 0.8 = 0.4.
            float alpha = 1.0f - (float)age / maxAge;
            
            tessellator.func_78382_b();
            tessellator.func_78369_a(red, green, blue, alpha * 0.8f);
            // The four corners at x±scale and y±scale form a square 2 × scale wide, centred on the
            // particle.
            tessellator.func_78377_a(x - scale, y + scale, 0.0);
            tessellator.func_78377_a(x + scale, y + scale, 0.0);
            tessellator.func_78377_a(x + scale, y - scale, 0.0);
            tessellator.func_78377_a(x - scale, y - scale, 0.0);
            tessellator.func_78381_a();
        }

        public boolean isDead() {
            // Both checks trip together, because age / maxAge reaches exactly 1 at maxAge, so
            // scale becomes exactly 0; either one gets the particle removed in updateParticles.
            return age >= maxAge || scale <= 0;
        }
    }
}
