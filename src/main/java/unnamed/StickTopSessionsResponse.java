/*
 * Decodes a reply that holds a version number, a has-sessions flag and, when the flag is set, a
 * counted list of property maps, each wrapped as a StickTopSessionInfo. decode reads these fields
 * in that fixed wire order and always returns null, and the getters expose the decoded values.
 */
package unnamed;

import com.qiyukf.nimlib.sdk.msg.model.StickTopSessionInfo;

import java.util.ArrayList;

/**
 * 获取已置顶的回话列表响应
 */
@MarkerAnnotation2(flags = 4, values = "23")
public class StickTopSessionsResponse extends Message2 {

	private boolean hasSessions;
	private ArrayList<StickTopSessionInfo> stickTopSessions;
	private long version;

	@Override
	public final PacketBuffer decode(PacketBuffer buffer) throws Exception {
		version = buffer.readLong();
		hasSessions = buffer.readBoolean();
		if (!hasSessions) {
			// An empty list rather than null, so getStickTopSessions is non-null after any
			// successful decode.
			stickTopSessions = new ArrayList<>(0);
			return null;
		}
		int count = PacketCodec.readInt(buffer);
		stickTopSessions = new ArrayList<>(count);
		for (int i = 0; i < count; i++) {
			SparseValueMap sessionMap = PacketCodec.readProperty(buffer);
			StickTopSessionInfo session = new com.qiyukf.nimlib.session.y(sessionMap);
			stickTopSessions.add(session);
		}
		return null;
	}

	public final long getVersion() {
		return version;
	}

	public final boolean getHasSessions() {
		return hasSessions;
	}

	public final ArrayList<StickTopSessionInfo> getStickTopSessions() {
		return stickTopSessions;
	}
}
