package unnamed;

/**
 * A radio's stored row, read for a report, and the report sent to the radio directory.
 */
public final class ReportRepository {
    /**
     * Neither field is set here; both are assigned after construction.
     */
    public RadioDao radioDao;
    public DirectoryRepository directoryRepository;
}
