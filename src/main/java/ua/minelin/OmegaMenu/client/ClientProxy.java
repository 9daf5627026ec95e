/*
 * The client proxy: it runs the common lifecycle steps, then loads the menu config during pre-init
 * and registers the client event handlers during init.
 */
package ua.minelin.OmegaMenu.client;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import ru.vizzi.Utils.CommonUtils;

import ua.minelin.OmegaMenu.ConfigOmega;
import ua.minelin.OmegaMenu.common.CommonProxy;
import ua.minelin.OmegaMenu.event.ClientEvent;

public class ClientProxy extends CommonProxy{

    public static ConfigOmega configOmega;

    @Override
    public void preInit(FMLPreInitializationEvent e){
        super.preInit(e);
        // The path is fixed here. load() runs before later phases read configOmega, so it must
        // stay in preInit.
        configOmega = new ConfigOmega("config/GOTMenu.json");
        configOmega.load();

    }

    @Override
    public void Init(){
        super.Init();
        // Registered in init, after the config has loaded in preInit.
        CommonUtils.registerAllEvents(ClientEvent.class);
    }

    @Override
    public void postInit(){
        super.postInit();
    }

}
