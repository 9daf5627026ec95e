/*
 * Holds the social links, rules link, site link and server host, filled by the IConfigGson loader
 * through the fields marked @Configurable. The file path is fixed when the object is built and is
 * itself marked @Configurable; the getters return whatever was loaded.
 */
package ua.minelin.OmegaMenu;

import java.io.File;

import ru.vizzi.Utils.config.Configurable;
import ru.vizzi.Utils.config.IConfigGson;

public class ConfigOmega implements IConfigGson {

    @Configurable
    public String vk;

    @Configurable
    public String discord;

    @Configurable
    public String rules;

    @Configurable
    public String site;

    @Configurable
    public String serverHost;

    @Configurable
    private final String filePath;

    public ConfigOmega(String filePath) {
        this.filePath = filePath;
    }

    public String getVk() {
        return vk;
    }

    public String getDiscord() {
        return discord;
    }

    public String getRules() {
        return rules;
    }

    public String getSite() {
        return site;
    }

    public String getServerHost() {
        return serverHost;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Builds a fresh File object from the stored path on each call and does not check that the
     * file exists.
     */
    public File getConfigFile() {
        return new File(filePath);
    }
}
