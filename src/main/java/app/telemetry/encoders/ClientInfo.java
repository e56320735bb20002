/*
 * Immutable pair of a client type and its AndroidClientInfo, compared, hashed and printed from
 * both fields in that order.
 */
package app.telemetry.encoders;

public final class ClientInfo extends ClientInfoBase {
    public final AndroidClientInfo androidClientInfo;
    public final ClientType clientType;

    public ClientInfo(ClientType clientType, AndroidClientInfo androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ClientInfoBase) {
            ClientInfoBase clientInfoBase = (ClientInfoBase) obj;
            ClientType clientType = this.clientType;
            if (clientType != null ? clientType.equals(((ClientInfo) clientInfoBase).clientType) : ((ClientInfo) clientInfoBase).clientType == null) {
                // androidClientInfo is dereferenced with no null test here and in hashCode, so
                // both methods need it non-null, while clientType may be null.
                if (this.androidClientInfo.equals(((ClientInfo) clientInfoBase).androidClientInfo)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ClientType clientType = this.clientType;
        // Same 1000003 scheme as AndroidClientInfo: clientType's hash (0 if null) XOR 1000003,
        // times 1000003, then XOR the nested hash.
        return (((clientType == null ? 0 : clientType.hashCode()) ^ 1000003) * 1000003) ^ this.androidClientInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
