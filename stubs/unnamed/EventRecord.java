// Stand-in for the ads SDK's event record (renamed) that a reporting callback fills.
package unnamed;

public class EventRecord {
}
