package app.options;

import java.util.HashMap;

public final class NamespaceOptions extends BitOptions
{
	public final HashMap namespaces = new HashMap();
	
    /**
     * Creates options with the bits 88 already set.
     */
    public NamespaceOptions()
    {
        // Goes through setBit, so neither getValidOptions nor onBitsSet is consulted.
        setBit(88, true);
    }
    
    @Override
    public final int getValidOptions()
    {
        return 125;
    }
}
