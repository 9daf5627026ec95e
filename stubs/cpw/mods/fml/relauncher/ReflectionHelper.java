// Stand-in for FML's ReflectionHelper.
package cpw.mods.fml.relauncher;

import com.google.common.base.Throwables;

import java.lang.reflect.Field;
import java.util.Arrays;

public class ReflectionHelper {
    public static Field findField(Class<?> clazz, String... fieldNames) {
        for (String fieldName : fieldNames) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
            }
        }
        // FML throws UnableToFindFieldException here, not IllegalArgumentException.
        throw new IllegalArgumentException("No field " + Arrays.toString(fieldNames) + " in " + clazz.getName());
    }

    @SuppressWarnings("unchecked")
    public static <T, E> T getPrivateValue(Class<? super E> classToAccess, E instance, String... fieldNames) {
        try {
            return (T) findField(classToAccess, fieldNames).get(instance);
        } catch (IllegalAccessException e) {
            throw Throwables.propagate(e);
        }
    }
}
