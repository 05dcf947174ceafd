/*
 * Holds one parsed combat command: the category chosen for location, attack and defense, each
 * paired with the word that produced it, which KnifeFight echoes back in its narration.
 */
package zenvirix;

public class Action
{
    public enum Location {NONE, HEAD_NECK, BODY, LOW_BLOW, LIMBS};
    public enum Attack {NONE, KICK, STAB, SLASH};
    public enum Defense {NONE, PARRY, DODGE, DUCK};
    public String attackString;
    public String locationString;
    public String defenseString;
    public Location location;
    public Attack attack;
    public Defense defense;
    public Action(Location l, String ls, Attack a, String as, Defense d, String ds)
    {
        this.location = l;
        this.attack = a;
        this.defense = d;
        this.attackString = as; 
        this.defenseString = ds;
        this.locationString = ls;
    }
}
