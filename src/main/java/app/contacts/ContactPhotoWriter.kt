package app.contacts

/**
 * A request to set [photoBytes] (a JPEG) as the photo of the contact [contactId], made from the
 * editor's "set as contact photo" result; [owner] is the MediaBaseActivity that asked and shows the
 * progress.
 */
class ContactPhotoWriter(
    @JvmField val owner: Any,
    @JvmField val photoBytes: ByteArray,
    @JvmField val contactId: Long,
)
