// Stand-in for GeckoLib's DataTicket: a named key for extra animation data.
package software.bernie.geckolib.constant.dataticket;

public class DataTicket<D> {
	private final String id;

	public DataTicket(String id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return "DataTicket{" + this.id + "}";
	}
}
