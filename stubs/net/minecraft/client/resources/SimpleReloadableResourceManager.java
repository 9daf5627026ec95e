// Stand-in for the game's resource manager: the last pack that has a resource, else the classpath's assets.
package net.minecraft.client.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class SimpleReloadableResourceManager implements IResourceManager {
    private final List<IResourcePack> packs = new ArrayList<IResourcePack>();
    private final List<IResourceManagerReloadListener> listeners = new ArrayList<IResourceManagerReloadListener>();

    public void func_110542_a(IResourceManagerReloadListener listener) {
        listeners.add(listener);
    }

    public void func_110541_a(List resourcePacks) {
        packs.clear();
        packs.addAll(resourcePacks);
        for (IResourceManagerReloadListener listener : listeners) {
            listener.func_110549_a(this);
        }
    }

    @Override
    public IResource func_110537_a(ResourceLocation location) throws IOException {
        InputStream stream = null;
        for (int i = packs.size() - 1; i >= 0 && stream == null; i--) {
            if (packs.get(i).func_110589_b(location)) {
                stream = packs.get(i).func_110590_a(location);
            }
        }
        // Falls back to classpath assets; the game's manager looks only in its packs.
        if (stream == null) {
            stream = getClass().getResourceAsStream("/assets/" + location.func_110624_b() + "/" + location.func_110623_a());
        }
        if (stream == null) {
            throw new FileNotFoundException(location.toString());
        }
        final InputStream found = stream;
        return new IResource() {
            @Override
            public InputStream func_110527_b() {
                return found;
            }
        };
    }
}
