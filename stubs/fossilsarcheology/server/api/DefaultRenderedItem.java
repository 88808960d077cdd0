// Stand-in for the host: the fossil mod.
package fossilsarcheology.server.api;

public interface DefaultRenderedItem {
}
