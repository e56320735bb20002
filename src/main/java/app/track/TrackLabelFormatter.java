/*
 * Builds readable labels for media tracks from a Media3 Format, and also serves as a resource
 * transformer and loader source chosen by kind. getTrackLabel decides whether a track is type 2,
 * type 1 or other. It then joins the role, resolution, bitrate, language and channel pieces with
 * joinLabels, which merges them through a localized list string. An empty result falls back to an
 * unknown-track string. createLoader picks a source by kind and wraps it in a ResourceLoader with
 * the held Resources.
 */
package app.track;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import androidx.media3.common.Format;

import app.option.Options;
import app.storage.ResourceWrapper;

import java.io.InputStream;
import java.util.Locale;

import loader.DefaultLoader;
import loader.LoaderFactory;
import loader.LoaderHandle;
import loader.LoaderSource;
import loader.ResourceLoader;

import media.MimeTypeUtils;

import player.TrackNameSource;
import player.TrackStrings;

import resource.Resource;

import util.Util;

public final class TrackLabelFormatter implements TrackTransformer, TrackNameSource, LoaderSource
{
	public final int kind;
	public final Resources resources;
	
	public TrackLabelFormatter(Resources resources, int ordinal)
	{
		this.kind = ordinal;
		this.resources = resources;
	}
	
	/**
	 * Empty pieces are skipped. The first non-empty piece starts the label, and each later one is
	 * merged through exo_item_list. For example, "A", "", "B" gives that string formatted with "A"
	 * and "B". A null piece throws a NullPointerException at isEmpty.
	 */
	public String joinLabels(String... labels)
	{
		String trackLabel = "";
		for (String label: labels)
		{
		    if (!label.isEmpty())
		    {
		        if (TextUtils.isEmpty(trackLabel))
		        {
		        	trackLabel = label;
		        }
		        else
		        {
		            int listRes = TrackStrings.exo_item_list;
		            Object[] objects = new Object[]
		            {
		            	trackLabel,
		                label
		            };
					trackLabel = resources.getString(listRes, objects);
		        }
		    }
		}
		return trackLabel;
	}
	
	public String getLanguageLabel(Format format)
    {
		String language = format.d;
		String trackLabel;
		// An empty format.d, or one equal to "und", skips the locale lookup and leaves an empty
		// first piece.
		if (!TextUtils.isEmpty(language) && !"und".equals(language))
		{
			Locale locale = Locale.forLanguageTag(language);
			String utilText = Util.DEFAULT_STRING;
			Locale displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
			trackLabel = locale.getDisplayName(displayLocale);
			if (!TextUtils.isEmpty(trackLabel))
			{
				try
				{
					// Capitalize the first code point of the display name
					int offset = trackLabel.offsetByCodePoints(0, 1);
					trackLabel = trackLabel.substring(0, offset).toUpperCase(displayLocale) + trackLabel.substring(offset);
				}
				catch (IndexOutOfBoundsException e)
				{
				}
			}
			else
			{
				trackLabel = "";
			}
		}
		else
		{
			trackLabel = "";
		}
		String label = joinLabels(trackLabel, getRoleLabel(format));
		// If the joined text is empty, format.b is used when it is not empty; otherwise the result
		// is "".
		return TextUtils.isEmpty(label) ? TextUtils.isEmpty(format.b) ? "" : format.b : label;
    }
	
	public String getRoleLabel(Format format)
	{
		String str = "";
		// Each bit is tested separately, so several role names can be joined. The mask 1088 covers
		// bits 64 and 1024, and either one adds the closed-captions name.
		if ((format.f_2 & 2) != 0) str = resources.getString(TrackStrings.exo_track_role_alternate);
		int flag = format.f_2;
		if ((flag & 4) != 0) str = joinLabels(str, resources.getString(TrackStrings.exo_track_role_supplementary));
		if ((flag & 8) != 0) str = joinLabels(str, resources.getString(TrackStrings.exo_track_role_commentary));
		return (flag & 1088) != 0 ? joinLabels(str, resources.getString(TrackStrings.exo_track_role_closed_captions)) : str;
	}
	
	public String getTrackLabel(Format format)
	{
		int channelCount = format.F;
	    int width = format.u;
	    int height = format.v;
	    int bitrate = format.j;
	    // A result of -1 means the lookup on format.n failed, so the codecs in format.k are
	    // scanned. A video codec gives 2, then an audio codec gives 1. Failing both, a width or
	    // height other than -1 gives 2, and otherwise F or G other than -1 gives 1.
	    int id = MimeTypeUtils.getTrackType(format.n);
	    if (id == -1)
	    {
	        String codecs = format.k;
	        String videoMime = null;
	        if (codecs != null)
	        {
	        	for (String codec : Util.splitCodecs(codecs))
	        	{
	        		String mime = MimeTypeUtils.getMediaMimeType(codec);
	        		if (mime != null && MimeTypeUtils.isVideo(mime))
	        		{
	        			videoMime = mime;
	        			break;
	        		}
	        	}
	        }
	        
	        if (videoMime == null)
	        {
	        	String audioMime = null;
	        	if (codecs != null)
	        	{
	        		for (String codec : Util.splitCodecs(codecs))
	        		{
	        			String mime = MimeTypeUtils.getMediaMimeType(codec);
	        			if (mime != null && MimeTypeUtils.isAudio(mime))
	        			{
	        				audioMime = mime;
	        				break;
	        			}
	        		}
	        	}
	        	
	        	if (audioMime == null)
	        	{
	        		id = width != -1 || height != -1 ? 2 : channelCount != -1 || format.G != -1 ? 1 : -1;
	        	}
	        	else
	        	{
	        		id = 1;
	        	}
	        }
	        else
	        {
	        	id = 2;
	        }
	    }
	    
	    String label = "";
	    // Example: width 1920, height 1080 and bitrate 5000000 give a resolution piece and a
	    // bitrate piece. exo_track_bitrate receives 5.0 because the bitrate is divided by
	    // 1000000f.
	    if (id == 2)
	    {
            Object[] objects = new Object[]{
                width,
                height
            };
	        label = joinLabels(
	        		getRoleLabel(format), 
	        		width != -1 && height != -1 ? resources.getString(
            				TrackStrings.exo_track_resolution, 
	                objects
	        		) : label, 
	        		bitrate != -1 ? 
        			resources.getString(TrackStrings.exo_track_bitrate, new Object[]{
	                    bitrate / 1000000f
	        			}) : label);
	    }
	    else if (id == 1)
	    {
	        String channelLabel;
	        
	        if (channelCount != -1 && channelCount >= 1)
	        {
	        	// Counts 1 and 2 give mono and stereo, 6 and 7 give the 5.1 string, and 8 gives
	        	// 7.1. Any other count of at least 1, such as 3, gets the generic surround string.
	        	switch (channelCount)
	        	{
	        	case 1:
	        	case 2:
	        	case 6:
	        	case 7: 
	        	case 8:
	        		channelLabel = resources.getString(channelCount == 1 ? TrackStrings.exo_track_mono : channelCount == 2 ? TrackStrings.exo_track_stereo : channelCount != 8 ? TrackStrings.exo_track_surround_5_point_1 : TrackStrings.exo_track_surround_7_point_1);
			        break;
		        	default: 
		        		channelLabel = resources.getString(TrackStrings.exo_track_surround);
					break;
				}
	        }
	        else 
	        {
	        	channelLabel = "";
	        }
	        label = joinLabels(
        			getLanguageLabel(format), 
        			channelLabel, 
	                		bitrate != -1 ? 
        			resources.getString(TrackStrings.exo_track_bitrate, new Object[]{
                    bitrate / 1000000f
        			}) : label);
	    }
	    else
	    {
	    	// Tracks of any other type get only the language and role label.
	    	label = getLanguageLabel(format);
	    }
	
	    if (!label.isEmpty())
	    {
	    	return label;
	    }
	    else
	    {
	    	String str = format.d;
	    	// A null or blank format.d gives the plain unknown string; otherwise that value is
	    	// inserted into exo_track_unknown_name.
	    	return str == null || str.trim().isEmpty() ? this.resources.getString(TrackStrings.exo_track_unknown) : this.resources.getString(TrackStrings.exo_track_unknown_name, new Object[] {str});
    	}
	}
	
	@Override
	public LoaderHandle createLoader(LoaderFactory factories)
	{
		// Kind 2 builds a loader from Uri to AssetFileDescriptor, and kind 3 from Uri to
		// InputStream. Every other kind, including the 1 set by the one-argument constructor, uses
		// DefaultLoader.INSTANCE.
		switch (kind)
		{
		case 2:
	        LoaderHandle handle = factories.build(Uri.class, AssetFileDescriptor.class);
	        return new ResourceLoader(resources, handle);
	    case 3:
	        handle = factories.build(Uri.class, InputStream.class);
	        return new ResourceLoader(resources, handle);
		default: 
			handle = DefaultLoader.INSTANCE;
	        return new ResourceLoader(resources, handle);
		}
	}

	@Override
	public Resource transform(Resource input, Options options)
	{
		// A null input gives null, so callers must handle a null result.
		return input == null ? null : new ResourceWrapper(resources, input);
	}
	
	/**
	 * This constructor fixes kind at 1 and rejects a null Resources by throwing a
	 * NullPointerException. The two-argument constructor does no such check.
	 */
	public TrackLabelFormatter(Resources resources)
	{
		this.kind = 1;
		if (resources == null)
		{
			throw null;
		}
		this.resources = resources;
	}
}
