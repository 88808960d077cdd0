// Stand-in for the host: the fossil mod.
package fossilsarcheology.server.item.variant;

public enum DinosaurBoneType {
	TRICERATOPS, VELOCIRAPTOR, TYRANNOSAURUS, PTERANODON, STEGOSAURUS, BRACHIOSAURUS, MAMMOTH
}
