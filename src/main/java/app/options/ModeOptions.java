package app.options;

import com.adobe.internal.xmp.XMPException;

public final class ModeOptions extends BitOptions
{
	/** Selects the set of valid options; 0 allows the wider set. */
	public final int mode;
	
	/**
	 * Creates options in mode 0 from the given bits.
	 * @throws XMPException If an error occurs
	 */
	public ModeOptions(int options) throws XMPException
	{
	    // Validation inside super runs before mode is assigned, while mode still reads 0, so the
	    // wider option set is the one checked.
	    super(options);
	    mode = 0;
	}
	
	@Override
	public final int getValidOptions()
	{
		switch (mode)
		{
			case 0: return 7680;
			default:
				return 5888;
	    }
	}

	/**
	 * Creates empty options in the given mode; the byte parameter only tells this constructor apart.
	 */
	public ModeOptions(int mode, byte marker)
	{
	    super();
	    this.mode = mode;
	}
}
