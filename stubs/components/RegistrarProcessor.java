package components;

import java.util.List;

import com.google.firebase.components.ComponentRegistrar;

/**
 * Stand-in for Firebase's registrar processor: turns a registrar's components into the ones the
 * container registers.
 */
public interface RegistrarProcessor {
    List<ComponentInfo<?>> wrapComponents(ComponentRegistrar registrar);
}
