/*
 * Value key whose equality uses only timestamp and sequence; tag is carried but ignored by equals
 * and hashCode.
 */
package unnamed;

public final class SessionKey
{

	public final long timestamp;

	public final String tag;

	public final int sequence;

	public SessionKey(long sessId, String tag, int sequence){
		this.timestamp = sessId;
		this.tag = tag;
		this.sequence = sequence;
	}

	@Override
	public final boolean equals(Object obj){
		if(obj != null && obj instanceof SessionKey){
			SessionKey sessionKey = (SessionKey)obj;
			if(sessionKey.timestamp == this.timestamp && sessionKey.sequence == this.sequence){
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode(){
		// Truncates the long timestamp to its low 32 bits; keys that are equal share a timestamp,
		// so they always share a hash.
		return (int)this.timestamp;
	}
}
