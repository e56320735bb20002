package app.options;

import com.adobe.internal.xmp.XMPException;

/**
 * Option flags together with indent, newline and padding settings.
 */
public final class SerializeOptions extends BitOptions
{
	public String indent;
	public String newline;
	public int padding;

    /**
     * Creates options from the given bits.
     * 
     * @param options The integer bit representation of the options.
     * @throws XMPException Thrown if unknown options are given.
     */
    public SerializeOptions(int options) throws XMPException
    {
        super(options);
    }
    
    /**
     * Default constructor, defines empty options.
     */
    public SerializeOptions()
    {
    }
    
    @Override
    public final Object clone()
    {
    	try
    	{
    		// Bits go through the validating constructor again; if they fail, the catch below
    		// returns null instead of a copy.
    		SerializeOptions clone = new SerializeOptions(this.bits);
    		clone.padding = 2048;
    		clone.newline = "\n";
    		clone.indent = "  ";
    	
	        // These copy the indent, newline and padding of this instance, so the values set just
	        // above never survive.
	        clone.indent = indent;
	        clone.newline = newline;
        	clone.padding = padding;
    	
    		return clone;
    	}
    	catch (XMPException sException)
    	{
    		// Callers get null, not an exception, when the bits fail validation.
    		return null;
    	}
    }
        
    /**
     * Get all valid options.
     * @return Returns an integer with all valid options
     * set to 1.
     */
    
    @Override
    public final int getValidOptions()
    {
        return 14192;
    }
}
