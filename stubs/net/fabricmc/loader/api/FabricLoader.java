// Stand-in for Fabric Loader: the config folder, and the entrypoints that each fabric.mod.json on the classpath names.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private FabricLoader() {}

    public static FabricLoader getInstance() { return INSTANCE; }

    /** The folder config under the working directory, as the game's is under its game folder. */
    public Path getConfigDir() { return Path.of("config").toAbsolutePath(); }

    /** Creates, in order, each class that a mod's fabric.mod.json lists under this entrypoint key. */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        try {
            for (URL mod : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(mod.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject lists = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
                    if (lists == null || !lists.has(key)) continue;
                    // An entry given as an object with a value key, which fabric.mod.json allows,
                    // fails here.
                    for (JsonElement name : lists.getAsJsonArray(key)) {
                        Class<?> entrypoint = Class.forName(name.getAsString());
                        entrypoints.add(type.cast(entrypoint.getDeclaredConstructor().newInstance()));
                    }
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("could not create the '" + key + "' entrypoints", e);
        }
        return entrypoints;
    }
}
