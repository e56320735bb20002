package app.options;

import com.adobe.internal.xmp.XMPException;

/**
 * Base class for a set of option bits.
 */
public abstract class BitOptions
{
	/**
	 * Written directly by setBit and by the constructor; only setBits checks values against
	 * getValidOptions.
	 */
	public int bits = 0;

    /**
     * Default constructor, defines empty options.
     */
    public BitOptions()
    {
    }
	
    /**
     * Creates options from the given bits.
     * 
     * @param options The integer bit representation of the options.
     * @throws XMPException Thrown if unknown options are given.
     */
    public BitOptions(int options) throws XMPException
    {
        setBits(options);
        setBits(options);
        // Stored only after validation passed; a rejected value throws before any bits are kept.
        this.bits = options;
    }

    /**
     * Get all valid options of the specific options subclass.
     * 
     * @return Returns an integer with all valid options
     * of this bit combination class set to 1.
     */
    public abstract int getValidOptions();

    /**
     * This operation is called when a new option is added to the object.
     * Subclasses can override it for extended validation. Make sure to
     * allow for duplicate calls that set the same bits again.
     * 
     * @param optionBits A set of option bits, already validated to be all valid.
     * @throws XMPException Thrown when invalid option combinations are selected.
     */
    public void onBitsSet(int optionBits) throws XMPException
    {
    	
    }

    /**
     * Validates new option(s) and passes them on to {@link #onBitsSet(int)}.
     * 
     * @param optionBits An integer with new option flags.
     * @throws XMPException Thrown when invalid option combinations are selected.
     */
    public final void setBits(int optionBits) throws XMPException
    {
        // Make sure only valid options are given
        int invalidOptions = (~getValidOptions()) & optionBits;
        // Any bit outside the valid set rejects the whole value with code 103. For example, valid
        // bits 0x0F and input 0x12 report 0x10.
        if (invalidOptions != 0)
        {
            throw new XMPException("The option bit(s) 0x" + Integer.toHexString(invalidOptions) + " are invalid!", 103);
        }
        // Reached only when every bit is valid, so overrides never see unknown bits.
        onBitsSet(optionBits);
    }

    /**
     * Check for a certain option.
     * 
     * @param bit a single option bit to check
     * @return Returns <code>true</code> if the bit is encoded in these options.
     */
    public final boolean hasBit(int bit)
    {
        // True when any of the given bits is set, not all of them. For example, hasBit(3) is true
        // when bits is 1.
        return (bit & bits) != 0;
    }

    /**
     * Set and clear certain options.
     * 
     * @param bit The bits that should be set.
     * @param value Indicates if the given option should be
     *        turned on or off.
     */
    public final void setBit(int bit, boolean value)
    {
        // Does not check against getValidOptions and does not call onBitsSet.
        bits = value ? bits | bit : bits & ~bit;
    }

    @Override
    public final boolean equals(Object object)
    {
    	// Equality uses the bits alone, so subclass type and extra fields are ignored. The
    	// argument must be a BitOptions.
    	return bits == ((BitOptions) object).bits;
    }
    
    @Override
    public final int hashCode()
    {
        // Matches equals: equal bits give equal hash codes.
        return bits;
    }
    
    @Override
    public final String toString()
    {
        // Example: bits 255 gives "0xff", with no zero padding.
        return "0x" + Integer.toHexString(bits);
    }
}
