/*
 * Builds the shared XMP schema registry once, at class load: empty namespace, prefix and alias
 * maps are created and filled with the standard entries, and current starts unset.
 */
package app.metadata;

import androidx.fragment.app.MediaFragment;

import com.adobe.internal.xmp.XMPException;

import java.util.HashMap;
import java.util.regex.Pattern;

public abstract class XmpSchemaRegistryHolder {
    public static final MediaFragment schemaRegistry;
    public static XmpRegistryHandle current;

    static {
        MediaFragment registry = new MediaFragment(8, false);
        registry.namespaceToPrefixMap = new HashMap<>();
        registry.prefixToNamespaceMap = new HashMap<>();
        registry.aliasMap = new HashMap<>();
        // Matches any single one of / * ? [ or ].
        registry.invalidCharPattern = Pattern.compile("[/*?\\[\\]]");
        try {
            registry.registerStandardNamespaces();
            registry.registerStandardAliases();
        } catch (final XMPException e) {
            final String message = "The XMPSchemaRegistry cannot be initialized!";
            throw new RuntimeException(message);
        }
        schemaRegistry = registry;
        current = null;
    }
}
