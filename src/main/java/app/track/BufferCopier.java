/*
 * Converts a resource according to kind. Kind 0, shared as IDENTITY, returns the resource
 * unchanged. Any other kind reads the current GIF frame's decoder data and returns its bytes as a
 * BytesResource.
 */
package app.track;

import app.option.Options;

import app.storage.BytesResource;

import buffers.ByteSlice;

import gif.GifDrawable;
import gif.GifFrameState;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import resource.Resource;

import streams.InputStreams;

public final class BufferCopier implements TrackTransformer
{
	public final int kind;
	
	public static final BufferCopier IDENTITY = new BufferCopier(0);

	public BufferCopier(int ordinal)
	{
		this.kind = ordinal;
	}

	@Override
	public final Resource transform(Resource resource, Options options)
	{
		switch (kind)
		{
		default:
	        // asReadOnlyBuffer returns a read-only buffer, so the isReadOnly check below makes
	        // slice null and the copy path runs.
	        ByteBuffer buffer = ((GifFrameState) ((GifDrawable) resource.get()).state.current).decoder.data.asReadOnlyBuffer();
	        byte[] bytes;
	        
	        AtomicReference atomicReference = InputStreams.BUFFER_REF;
	        ByteSlice slice = !buffer.isReadOnly() && buffer.hasArray() ? new ByteSlice(buffer.array(), buffer.arrayOffset(), buffer.limit()) : null;
	        
	        // The backing array can be used as it is only when the slice covers all of it
	        boolean wholeArray = slice != null && slice.offset == 0 && slice.limit == ((byte[]) slice.array).length;
	        if (!wholeArray)
	        {
	            ByteBuffer copySource = buffer.asReadOnlyBuffer();
	            // The copy length is the buffer's limit and reading starts at position 0, so bytes
	            // before the original position are included.
	            byte[] copy = new byte[copySource.limit()];
	            copySource.position(0);
	            copySource.get(copy);
	            bytes = copy;
	        }
	        else
	        {
	            bytes = buffer.array();
	        }
	        // The BytesResource holds either the copied array or the buffer's own backing array.
	        return new BytesResource(bytes);
		case 0:
			return resource;
		}
	}
}
