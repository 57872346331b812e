/*
 * Runs three payloads, one after another, through their STREAM_CODECs on one shared buffer and
 * then checks that the buffer has been read to the end.
 */
package peltatra.tortoises.network;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_2540;
import org.junit.jupiter.api.Test;

class PayloadCodecTest {
	@Test
	void payloadsAndMenuDataRoundTripAndThePageIsOneByte() {
		class_2540 buf = new class_2540();
		TortoiseHidingPayload hiding = new TortoiseHidingPayload(300, true);
		TortoiseHidingPayload.STREAM_CODEC.encode(buf, hiding);
		assertEquals(hiding, TortoiseHidingPayload.STREAM_CODEC.decode(buf));
		TortoiseSetStoragePagePayload page = new TortoiseSetStoragePagePayload(70000, (byte) 200);
		TortoiseSetStoragePagePayload.STREAM_CODEC.encode(buf, page);
		// Page 200 as a signed byte decodes as 200 - 256 = -56, which shows the page is sent as a
		// single byte.
		assertEquals(-56, TortoiseSetStoragePagePayload.STREAM_CODEC.decode(buf).storagePage());
		TortoiseMenuPayload menu = new TortoiseMenuPayload(1000, (byte) 2);
		TortoiseMenuPayload.STREAM_CODEC.encode(buf, menu);
		assertEquals(menu, TortoiseMenuPayload.STREAM_CODEC.decode(buf));
		// Nothing is left to read, so each codec read exactly the bytes it wrote.
		assertThrows(IndexOutOfBoundsException.class, buf::readByte);
	}
}
