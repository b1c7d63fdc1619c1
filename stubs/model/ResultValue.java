// Stand-in for the unidentified library result type that function.Function5.invoke returns; no members are called.
package model;

public class ResultValue {
}
