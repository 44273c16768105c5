package com.obreren.runHMMAddress;

/**
 * A pair of values with value equality, ordered by a, then b.
 */
public class Tuple<A extends Comparable<A>, B extends Comparable<B>> implements Comparable<Tuple<A, B>> {
	public final A a;
	public final B b;

	public Tuple(A a, B b) {
		this.a = a;
		this.b = b;
	}

	@Override
	public int compareTo(Tuple<A, B> o) {
		int c = a.compareTo(o.a);
		return c != 0 ? c : b.compareTo(o.b);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Tuple))
			return false;
		Tuple<?, ?> t = (Tuple<?, ?>) o;
		return a.equals(t.a) && b.equals(t.b);
	}

	@Override
	public int hashCode() {
		return a.hashCode() * 31 + b.hashCode();
	}

	@Override
	public String toString() {
		return "(" + a + ", " + b + ")";
	}
}
