// Small working replacement for ru.vizzi.Utils' IConfigGson: @Configurable fields from and to a JSON file.
package ru.vizzi.Utils.config;

import com.google.common.base.Charsets;
import com.google.common.base.Throwables;
import com.google.common.io.Files;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public interface IConfigGson {
    File getConfigFile();

    default void load() {
        Gson gson = new GsonBuilder().serializeNulls().setPrettyPrinting().create();
        File file = getConfigFile();
        List<Field> fields = new ArrayList<Field>();
        for (Field field : getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(Configurable.class)) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        try {
            if (file.exists()) {
                JsonObject json = new JsonParser().parse(Files.toString(file, Charsets.UTF_8)).getAsJsonObject();
                for (Field field : fields) {
                    if (json.has(field.getName())) {
                        field.set(this, gson.fromJson(json.get(field.getName()), field.getGenericType()));
                    }
                }
            } else {
                JsonObject json = new JsonObject();
                for (Field field : fields) {
                    json.add(field.getName(), gson.toJsonTree(field.get(this)));
                }
                Files.createParentDirs(file);
                Files.write(gson.toJson(json), file, Charsets.UTF_8);
            }
        } catch (IOException | IllegalAccessException e) {
            throw Throwables.propagate(e);
        }
    }
}
